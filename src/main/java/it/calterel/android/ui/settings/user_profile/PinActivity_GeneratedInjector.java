/*
 * Lets a Dagger component fill a PinActivity's injected members.
 */
package it.calterel.android.ui.settings.user_profile;

public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity pinActivity);
}
