/*
 * Declares one method taking an OrderByActivity, which a Dagger component implements to inject
 * that activity.
 */
package it.calterel.android.ui.sort;

public interface OrderByActivity_GeneratedInjector {
  void injectOrderByActivity(OrderByActivity orderByActivity);
}
