/*
 * Lets a Dagger component fill a SuggestionsActivity's injected members.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

public interface SuggestionsActivity_GeneratedInjector {
  void injectSuggestionsActivity(SuggestionsActivity suggestionsActivity);
}
