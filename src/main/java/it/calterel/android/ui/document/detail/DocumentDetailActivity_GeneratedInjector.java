/*
 * Declares the single method that injects dependencies into a DocumentDetailActivity.
 */
package it.calterel.android.ui.document.detail;

public interface DocumentDetailActivity_GeneratedInjector {
  void injectDocumentDetailActivity(DocumentDetailActivity activity);
}
