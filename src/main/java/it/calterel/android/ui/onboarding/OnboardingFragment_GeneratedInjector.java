/*
 * A Hilt component implements this to fill an OnboardingFragment's injected fields.
 */
package it.calterel.android.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment unsafeCastedExtendedGenerated);
}
