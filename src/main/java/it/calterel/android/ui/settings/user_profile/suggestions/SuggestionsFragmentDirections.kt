/*
 * Builds argument-free navigation actions that lead from the suggestions screen to topic selection
 * and to the success screen.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

/**
 * The private constructor leaves the companion functions as the only way to get these actions.
 */
class SuggestionsFragmentDirections private constructor() {
    companion object {
        fun suggestionFragmentToSelectTopicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.suggestionFragmentToSelectTopicFragment)

        fun suggestionsFragmentToSuccessfulSuggestionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.suggestionsFragmentToSuccessfulSuggestionFragment)
    }
}
