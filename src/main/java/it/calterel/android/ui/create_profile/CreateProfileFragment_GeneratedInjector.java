/*
 * Single-method contract for injecting dependencies into a CreateProfileFragment instance.
 */
package it.calterel.android.ui.create_profile;

public interface CreateProfileFragment_GeneratedInjector {
  void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
