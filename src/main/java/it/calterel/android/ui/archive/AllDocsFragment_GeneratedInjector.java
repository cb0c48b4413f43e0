/*
 * Single-method contract for injecting dependencies into an AllDocsFragment instance.
 */
package it.calterel.android.ui.archive;

public interface AllDocsFragment_GeneratedInjector {
  void injectAllDocsFragment(AllDocsFragment allDocsFragment);
}
