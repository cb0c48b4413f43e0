/*
 * Wraps the action leading to the successful share screen as argument-free NavDirections.
 */
package it.calterel.android.ui.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class ShareOptionsFragmentDirections private constructor() {
  companion object {
    fun toSuccessfulShareFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSuccessfulShareFragment)
  }
}
