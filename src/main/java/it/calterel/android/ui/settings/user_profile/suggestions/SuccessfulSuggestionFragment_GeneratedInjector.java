/*
 * Declares the hook a Dagger component calls to fill a SuccessfulSuggestionFragment's injected
 * members.
 */
package it.calterel.android.ui.settings.user_profile.suggestions;

public interface SuccessfulSuggestionFragment_GeneratedInjector {
  void injectSuccessfulSuggestionFragment(
      SuccessfulSuggestionFragment successfulSuggestionFragment);
}
