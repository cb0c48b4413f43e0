/*
 * Navigation actions leaving ConfirmPinFragment, each wrapping an argument-free action id in
 * ActionOnlyNavDirections; the private constructor leaves only the companion factories.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class ConfirmPinFragmentDirections private constructor() {
    companion object {
        fun toSuccessfulPinFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSuccessfulPinFragment)
        fun toInsertPinFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInsertPinFragment)
    }
}
