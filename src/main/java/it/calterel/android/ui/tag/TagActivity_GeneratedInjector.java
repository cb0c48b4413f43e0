/*
 * Declares one method taking a TagActivity, which a Dagger component implements to inject that
 * activity.
 */
package it.calterel.android.ui.tag;

public interface TagActivity_GeneratedInjector {
  void injectTagActivity(TagActivity tagActivity);
}
