/*
 * Navigation action from InsertPinFragment to the PIN confirmation screen, with no arguments
 * passed along.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class InsertPinFragmentDirections private constructor() {
    companion object {
        fun toConfirmPinFragment(): NavDirections = ActionOnlyNavDirections(R.id.toConfirmPinFragment)
    }
}
