/*
 * Lets a Dagger component fill a ProfileActivity's injected members.
 */
package it.calterel.android.ui.settings.user_profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
