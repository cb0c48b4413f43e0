/*
 * Wraps the goToResidence action id in NavDirections with no arguments, for navigating away from
 * the personal data screen.
 */
package it.calterel.android.ui.create_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class PersonalDataFragmentDirections private constructor() {
    companion object {
        fun goToResidence(): NavDirections = ActionOnlyNavDirections(R.id.goToResidence)
    }
}
