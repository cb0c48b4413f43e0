/*
 * Declares one method taking a SplashFragment, which a Dagger component implements to inject that
 * fragment.
 */
package it.calterel.android.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
