/*
 * Declares the single method that injects dependencies into a ScanDocumentActivity.
 */
package it.calterel.android.ui.document.scan;

public interface ScanDocumentActivity_GeneratedInjector {
  void injectScanDocumentActivity(ScanDocumentActivity scanDocumentActivity);
}
