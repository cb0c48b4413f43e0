/*
 * Declares one method taking a FilterByActivity, which a Dagger component implements to inject
 * that activity.
 */
package it.calterel.android.ui.sort;

public interface FilterByActivity_GeneratedInjector {
  void injectFilterByActivity(FilterByActivity filterByActivity);
}
