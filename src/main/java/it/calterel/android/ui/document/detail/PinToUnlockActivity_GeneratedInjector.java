/*
 * Declares the single method that injects dependencies into a PinToUnlockActivity.
 */
package it.calterel.android.ui.document.detail;

public interface PinToUnlockActivity_GeneratedInjector {
  void injectPinToUnlockActivity(PinToUnlockActivity pinToUnlockActivity);
}
