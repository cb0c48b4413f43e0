/*
 * Builds the navigation actions available from the splash screen. Each factory wraps a navigation
 * graph action id in an ActionOnlyNavDirections with no arguments, and the private constructor
 * leaves only these companion functions usable.
 */
package it.calterel.android.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun goToOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.goToOnboarding)

    fun goToCreateProfile(): NavDirections = ActionOnlyNavDirections(R.id.goToCreateProfile)

    fun splashGoToConditions(): NavDirections = ActionOnlyNavDirections(R.id.splashGoToConditions)

    fun splashGoToHome(): NavDirections = ActionOnlyNavDirections(R.id.splashGoToHome)
  }
}
