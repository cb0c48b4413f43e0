/*
 * Gives a typed navigation action, with no arguments, from the old PIN screen to the new PIN
 * screen.
 */
package it.calterel.android.ui.settings.user_profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.calterel.android.R

class OldPinFragmentDirections private constructor() {
  companion object {
    fun toInsertPinFragment(): NavDirections = ActionOnlyNavDirections(R.id.toInsertPinFragment)
  }
}
