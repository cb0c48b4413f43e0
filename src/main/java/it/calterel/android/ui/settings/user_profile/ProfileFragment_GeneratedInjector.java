/*
 * Lets a Dagger component fill a ProfileFragment's injected members.
 */
package it.calterel.android.ui.settings.user_profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
