/*
 * Navigation action from the profile editing screen to the profile screen, carrying no arguments.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class EditUserProfileFragmentDirections private constructor() {
    companion object {
        fun goToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.goToProfileFragment)
    }
}
