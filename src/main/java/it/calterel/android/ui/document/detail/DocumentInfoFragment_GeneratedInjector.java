/*
 * Declares the single method that injects dependencies into a DocumentInfoFragment.
 */
package it.calterel.android.ui.document.detail;

public interface DocumentInfoFragment_GeneratedInjector {
  void injectDocumentInfoFragment(DocumentInfoFragment documentInfoFragment);
}
