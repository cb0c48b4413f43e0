/*
 * Declares the single method that injects dependencies into a ProcessingFragment.
 */
package it.calterel.android.ui.document.scan;

public interface ProcessingFragment_GeneratedInjector {
  void injectProcessingFragment(ProcessingFragment processingFragment);
}
