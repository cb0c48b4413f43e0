/*
 * Single-method contract for injecting dependencies into a SharedDocsFragment instance.
 */
package it.calterel.android.ui.archive;

public interface SharedDocsFragment_GeneratedInjector {
  void injectSharedDocsFragment(SharedDocsFragment sharedDocsFragment);
}
