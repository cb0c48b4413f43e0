/*
 * Builds NavDirections with no arguments for the goToPersonalData action, used by the
 * create-profile screen's action button.
 */
package it.calterel.android.ui.create_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class CreateProfileFragmentDirections private constructor() {
    companion object {
        fun goToPersonalData(): NavDirections = ActionOnlyNavDirections(R.id.goToPersonalData)
    }
}
