/*
 * Single-method contract for injecting dependencies into an EndCreationProfileFragment instance.
 */
package it.calterel.android.ui.create_profile;

public interface EndCreationProfileFragment_GeneratedInjector {
  void injectEndCreationProfileFragment(EndCreationProfileFragment endCreationProfileFragment);
}
