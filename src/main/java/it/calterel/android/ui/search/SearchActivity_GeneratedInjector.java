/*
 * A Hilt component implements this to fill a SearchActivity's injected fields.
 */
package it.calterel.android.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity unsafeCastedExtendedGenerated);
}
