/*
 * Builds navigation directions with no arguments for the organizeHome action; the private
 * constructor leaves only the companion function to call.
 */
package it.calterel.android.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun organizeHome(): NavDirections = ActionOnlyNavDirections(R.id.organizeHome)
    }
}
