/*
 * Navigation directions from the onboarding screen, where each factory wraps one action id with no
 * arguments so it can be passed to a NavController.
 */
package it.calterel.android.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.calterel.android.R

/**
 * Never instantiated; the companion functions are the whole API.
 */
class OnboardingFragmentDirections private constructor() {
  companion object {
    fun goToCreateProfileFromOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.goToCreateProfileFromOnboarding)

    fun onboardingGoToConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.onboardingGoToConditions)

    fun onboardingGoToHome(): NavDirections = ActionOnlyNavDirections(R.id.onboardingGoToHome)
  }
}
