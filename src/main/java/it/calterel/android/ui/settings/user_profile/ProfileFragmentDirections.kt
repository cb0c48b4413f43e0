/*
 * Builds navigation directions from the profile screen: goToEditUserProfile wraps a single action
 * id with no arguments.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun goToEditUserProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.goToEditUserProfile)
  }
}
