/*
 * Declares the single method that injects dependencies into a ScanSelectTypeOrCategoryFragment
 * instance.
 */
package it.calterel.android.ui.document.scan;

public interface ScanSelectTypeOrCategoryFragment_GeneratedInjector {
  void injectScanSelectTypeOrCategoryFragment(
      ScanSelectTypeOrCategoryFragment scanSelectTypeOrCategoryFragment);
}
