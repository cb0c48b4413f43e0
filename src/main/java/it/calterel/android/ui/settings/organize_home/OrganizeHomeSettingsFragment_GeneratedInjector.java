/*
 * Declares the hook through which a Dagger component fills the injected members of an
 * OrganizeHomeSettingsFragment.
 */
package it.calterel.android.ui.settings.organize_home;

public interface OrganizeHomeSettingsFragment_GeneratedInjector {
  void injectOrganizeHomeSettingsFragment(
      OrganizeHomeSettingsFragment organizeHomeSettingsFragment);
}
