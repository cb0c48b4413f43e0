/*
 * Declares one method taking an AddTagActivity, which a Dagger component implements to inject that
 * activity.
 */
package it.calterel.android.ui.tag;

public interface AddTagActivity_GeneratedInjector {
  void injectAddTagActivity(AddTagActivity addTagActivity);
}
