/*
 * Declares the single method that injects dependencies into a ScanDocumentFragment.
 */
package it.calterel.android.ui.document.scan;

public interface ScanDocumentFragment_GeneratedInjector {
  void injectScanDocumentFragment(ScanDocumentFragment scanDocumentFragment);
}
