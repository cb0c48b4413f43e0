/*
 * Declares the single method that injects dependencies into an EditDocumentFragment.
 */
package it.calterel.android.ui.document.detail;

public interface EditDocumentFragment_GeneratedInjector {
  void injectEditDocumentFragment(EditDocumentFragment editDocumentFragment);
}
