/*
 * Declares the hook a Dagger component uses to fill an EditUserProfileFragment's injected members.
 */
package it.calterel.android.ui.settings.user_profile;

public interface EditUserProfileFragment_GeneratedInjector {
  void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment);
}
