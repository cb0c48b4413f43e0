/*
 * A Hilt component implements this to fill a HomeFragment's injected fields.
 */
package it.calterel.android.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment unsafeCastedExtendedGenerated);
}
