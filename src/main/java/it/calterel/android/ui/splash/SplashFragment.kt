/*
 * Runs the launch screen: it fades in the logo text, waits one second after the fade ends, then
 * asks the shared auth view model for stored credentials. When credentials arrive, the access
 * token is set and the user is requested. The collector started in onCreateView reacts to each
 * user emission and routes to the PIN screen, the scan screen, the home screen, the conditions
 * step or onboarding. If credentials cannot be obtained, it goes straight to onboarding. The view
 * model is scoped to the activity, so the pin, documentId and request values read here are shared
 * with anything else in that activity.
 */
package it.calterel.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentSplashBinding
import it.calterel.android.ui.auth.AuthViewModel
import it.calterel.android.ui.document.scan.ScanDocumentActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.user_profile.PinActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSplashBinding.inflate(inflater)

        val fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), androidx.appcompat.R.anim.abc_fade_in)
        binding.kipyLogoText.animation = fadeInAnimation

        // The credential check starts only from onAnimationEnd, so the collector below gets no
        // routing emission until the fade has finished and the extra 1000 ms delay has passed.
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                lifecycleScope.launch {
                    delay(1000)
                    checkCredentials()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // launchWhenStarted pauses collection while the fragment is below STARTED. LOADING and
        // EMPTY emissions are ignored. Any other status, success or error alike, dismisses the
        // loader and routes.
        lifecycleScope.launchWhenStarted {
            authViewModel.user.collect {
                when (it.status) {
                    Status.LOADING,
                    Status.EMPTY -> {
                    }
                    else -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)

                        // Null data and a null user both lead to onboarding; for example, an
                        // emission with no data goes to onboarding.
                        it.data?.let { userModel ->
                            val user = userModel.user
                            if (user != null) {
                                // The user and their email are stored in the view model before any
                                // navigation, so the screens opened next in this activity can read
                                // them.
                                authViewModel.mutableUser = user
                                authViewModel.setStorageUserEmail(authViewModel.mutableUser.email.toString())

                                // Only an explicit true counts; false or null sends the user to
                                // the conditions screen instead.
                                if (user.legalConsentsCompleted == true) {
                                    // A non-empty stored PIN takes priority over share intents and
                                    // deep-link extras. PinActivity is opened with ACCESS_PIN_KEY
                                    // set to true, and the splash activity is finished so that
                                    // back does not return here.
                                    if (authViewModel.pin.isNotEmpty()) {
                                        requireActivity().startActivity(
                                            Intent(
                                                requireContext(),
                                                PinActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "ACCESS_PIN_KEY", true
                                                )
                                            })
                                        requireActivity().finish()
                                    } else {
                                        // Single and multiple share intents are forwarded with the
                                        // same data, type, action and clipData. Shared content
                                        // therefore reaches ScanDocumentActivity as if it had been
                                        // shared to it directly.
                                        if (requireActivity().intent.action == Intent.ACTION_SEND
                                            || requireActivity().intent.action == Intent.ACTION_SEND_MULTIPLE
                                        ) {
                                            requireActivity().startActivity(
                                                Intent(
                                                    requireContext(),
                                                    ScanDocumentActivity::class.java
                                                ).apply {
                                                    setDataAndType(
                                                        requireActivity().intent.data,
                                                        requireActivity().intent.type
                                                    )
                                                    action = requireActivity().intent.action
                                                    clipData = requireActivity().intent.clipData
                                                }
                                            )
                                            requireActivity().finish()
                                        } else {
                                            requireActivity().startActivity(
                                                Intent(
                                                    requireContext(),
                                                    HomeActivity::class.java
                                                ).apply {
                                                    // documentId is added whenever it is present,
                                                    // independent of which of the following extras is
                                                    // chosen.
                                                    authViewModel.documentId?.let {
                                                        putExtra(
                                                            "DOCUMENT_ID_KEY",
                                                            it as Serializable
                                                        )
                                                    }

                                                    // At most one of the search, expiring and favorites
                                                    // extras is added, in that priority. For example, a
                                                    // non-empty search term together with
                                                    // requestExpiringDocs = true yields only SEARCH_KEY.
                                                    if (!authViewModel.requestSearchTerm.isNullOrEmpty()) {
                                                        putExtra(
                                                            "SEARCH_KEY",
                                                            authViewModel.requestSearchTerm
                                                        )
                                                    } else if (authViewModel.requestExpiringDocs) {
                                                        putExtra(
                                                            "EXPIRING_KEY",
                                                            authViewModel.requestExpiringDocs
                                                        )
                                                    } else if (authViewModel.requestFavoriteDocs) {
                                                        putExtra(
                                                            "FAVORITES_KEY",
                                                            authViewModel.requestFavoriteDocs
                                                        )
                                                    }
                                                }
                                            )
                                            requireActivity().finish()
                                        }
                                    }
                                } else {
                                    findNavController().navigate(
                                        SplashFragmentDirections.splashGoToConditions()
                                    )
                                }
                            } else {
                                findNavController().navigate(
                                    SplashFragmentDirections.goToOnboarding()
                                )
                            }
                        } ?: run {
                            findNavController().navigate(
                                SplashFragmentDirections.goToOnboarding()
                            )
                        }
                    }
                }
            }
        }
        return binding.root
    }

    private fun checkCredentials() {
        // Configures the account from the client id and domain string resources, then the
        // credentials manager, before credentials are requested.
        authViewModel.setAccount(
            getString(R.string.com_auth0_client_id),
            getString(R.string.com_auth0_domain)
        )

        authViewModel.setCredentialsManager(requireContext())

        authViewModel.getCredentials(
            {
                // On success, the credentials are saved, then the access token is set and getUser
                // is called in that order within one coroutine. The resulting emission reaches the
                // user collector in onCreateView, which does the routing.
                authViewModel.saveCredentials(it)
                Timber.d("CREDENTIALS: received")

                lifecycleScope.launch {
                    with(authViewModel) {
                        setAccessToken(it.accessToken)
                        getUser()
                    }
                }
            },
            {
                // Navigation is launched in lifecycleScope so it runs on the main dispatcher,
                // whatever thread the failure callback arrives on.
                lifecycleScope.launch {
                    findNavController().navigate(SplashFragmentDirections.goToOnboarding())
                }
            }
        )
    }
}
