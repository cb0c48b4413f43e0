/*
 * Offers one action-only navigation to the share options destination, with no arguments; the
 * private constructor leaves only the companion factory.
 */
package it.calterel.android.ui.share

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

/**
 * Navigation directions available from the share fragment.
 */
class ShareFragmentDirections private constructor() {
  public companion object {
    public fun goToShareOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToShareOptionsFragment)
  }
}
