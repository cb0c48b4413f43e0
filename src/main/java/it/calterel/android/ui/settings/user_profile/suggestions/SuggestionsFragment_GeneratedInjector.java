/*
 * Lets a Dagger component fill a SuggestionsFragment's injected members.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

public interface SuggestionsFragment_GeneratedInjector {
  void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment);
}
