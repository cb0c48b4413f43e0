/*
 * Declares one method taking a ShareActivity, which a Dagger component implements to inject that
 * activity.
 */
package it.calterel.android.ui.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
