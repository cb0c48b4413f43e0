/*
 * Single-method contract for injecting dependencies into a CategoryActivity instance.
 */
package it.calterel.android.ui.category;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
