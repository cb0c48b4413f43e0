/*
 * Lets a Dagger component fill a SelectTopicFragment's injected members.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

public interface SelectTopicFragment_GeneratedInjector {
  void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment);
}
