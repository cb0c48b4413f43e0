/*
 * A Hilt component implements this to fill a SettingsFragment's injected fields.
 */
package it.calterel.android.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment unsafeCastedExtendedGenerated);
}
