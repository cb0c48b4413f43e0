/*
 * A Hilt component implements this to fill a HomeActivity's injected fields.
 */
package it.calterel.android.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity unsafeCastedExtendedGenerated);
}
