/*
 * Single-method contract for injecting dependencies into a ResidenceFragment instance.
 */
package it.calterel.android.ui.create_profile;

public interface ResidenceFragment_GeneratedInjector {
  void injectResidenceFragment(ResidenceFragment residenceFragment);
}
