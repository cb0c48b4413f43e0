/*
 * Provides the navigation action from the edit-share screen to the successful-sharing screen.
 */
package it.calterel.android.ui.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EditShareFragmentDirections private constructor() {
  companion object {
    fun actionEditShareFragmentToSuccessfulSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editShareFragment_to_successfulSharingFragment)
  }
}
