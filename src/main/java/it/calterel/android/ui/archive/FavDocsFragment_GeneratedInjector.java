/*
 * Single-method contract for injecting dependencies into a FavDocsFragment instance.
 */
package it.calterel.android.ui.archive;

public interface FavDocsFragment_GeneratedInjector {
  void injectFavDocsFragment(FavDocsFragment favDocsFragment);
}
