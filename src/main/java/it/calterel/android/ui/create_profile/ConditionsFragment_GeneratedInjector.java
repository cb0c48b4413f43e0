/*
 * Single-method contract for injecting dependencies into a ConditionsFragment instance.
 */
package it.calterel.android.ui.create_profile;

public interface ConditionsFragment_GeneratedInjector {
  void injectConditionsFragment(ConditionsFragment conditionsFragment);
}
