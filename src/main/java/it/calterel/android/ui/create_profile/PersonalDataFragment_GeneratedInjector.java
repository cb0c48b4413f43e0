/*
 * Single-method contract for injecting dependencies into a PersonalDataFragment instance.
 */
package it.calterel.android.ui.create_profile;

public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
