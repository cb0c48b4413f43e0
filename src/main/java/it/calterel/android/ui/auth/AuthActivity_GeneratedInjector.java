/*
 * Single-method contract for injecting dependencies into an AuthActivity instance.
 */
package it.calterel.android.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
