/*
 * Shows the user profile settings screen: a header with the user's initials and a list of setting
 * rows built by the shared ProfileViewModel. onCreateView inflates the binding, makes back presses
 * finish the host activity and then calls setupView, which wires the listeners, submits the rows
 * and fills the header. Row clicks and switch toggles from SettingsItemsAdapter both go to
 * handleAction. That method navigates, shows dialogs, starts other activities through launchers
 * held by ProfileActivity, or runs a biometric prompt before turning fingerprint unlock on.
 */
package it.calterel.android.ui.settings.user_profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentProfileBinding
import it.calterel.android.di.NetworkModule
import it.calterel.android.model.settings.SettingAction
import it.calterel.android.ui.adapters.SettingsItemsAdapter
import it.calterel.android.ui.onboarding.ChangeUrlActivity
import it.calterel.android.ui.settings.user_profile.suggestions.SuggestionsActivity
import it.calterel.core.utils.BiometricAuthListener
import it.calterel.core.utils.BiometricUtil
import it.calterel.core.utils.hide
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), SettingsItemsAdapter.SettingsListener {

    private lateinit var binding: FragmentProfileBinding
    /**
     * Counts taps on the initials. It goes back to zero each time the dialog is offered, so every
     * offer needs a full new run of taps.
     */
    private var setBaseUrlClicks = 0
    /**
     * Scoped to the host activity, so other fragments of that activity share the same
     * ProfileViewModel instance and its currentUser.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Built on first use in setupView. It receives this fragment as its SettingsListener, so row
     * events come back to the overrides at the bottom.
     */
    private val adapter by lazy {
        SettingsItemsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        // Back presses finish the whole activity instead of popping the navigation stack. The
        // callback is tied to viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
        setupView()
        return binding.root
    }

    private fun setupView() {
        // back btn
        binding.back.setOnClickListener { requireActivity().finish() }

        // ten taps on the initials offer to switch the base URL
        binding.userInitials.setOnClickListener {
            setBaseUrlClicks++
            if (setBaseUrlClicks >= 10) {
                // With the threshold at 10, the tenth tap shows the dialog and the eleventh tap
                // starts counting again from 1.
                setBaseUrlClicks = 0
                requireContext().showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(
                        R.string.set_base_url_message,
                        NetworkModule.getCurrentBaseUrl(),
                        NetworkModule.getOppositeBaseUrl()
                    ),
                    confirmAction = {
                        startActivity(
                            Intent(
                                requireContext(),
                                ChangeUrlActivity::class.java
                            )
                        )
                    },
                    cancelAction = {}
                )
            }
        }

        // The second argument is true when getPin() returns a non-empty string. The view model
        // uses it to build the row list.
        adapter.submitList(
            viewModel.getProfileSettingsItemList(
                requireContext(),
                viewModel.getPin().isNotEmpty()
            )
        )
        // Turns off the list's own vertical scrolling.
        binding.settingsList.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = false
        }
        binding.settingsList.adapter = adapter

        // load user initials or profile img
        var initials = viewModel.currentUser?.initials
        // This fallback runs only when the user has no usable initials. The image is hidden when
        // there is no current user at all and shown otherwise.
        if (initials.isNullOrEmpty()) {
            if (viewModel.currentUser == null) {
                binding.imageView.hide()
            } else {
                binding.imageView.show()
            }
            // Joins the first characters of firstname and lastname. For example, names starting
            // with 'm' and 'k' give "mk", which is shown as "MK". If either name is missing, it
            // adds nothing, and with no user the result is an empty string.
            initials = "${viewModel.currentUser?.firstname?.firstOrNull() ?: ""}${viewModel.currentUser?.lastname?.firstOrNull() ?: ""}"
        }
        binding.userInitials.text = initials.uppercase()
    }

    /**
     * value carries the switch state for toggle rows and is null for plain clicks. Any action
     * without a branch here throws IllegalArgumentException with its name, so every action the
     * adapter can send needs a case.
     */
    private fun handleAction(settingAction: SettingAction, value: Boolean?) {
        when (settingAction) {
            SettingAction.EDIT_PROFILE -> {
                findNavController().navigate(ProfileFragmentDirections.goToEditUserProfile())
            }

            SettingAction.EDIT_PASSWORD -> {
                requireContext().showDialog(title = getString(R.string.kipy_profile_resetpassword_title),
                    message = getString(R.string.kipy_profile_resetpassword_message),
                    confirmText = R.string.kipy_profile_resetpassword_confirm,
                    confirmAction = {
                        viewModel.resetPassword {
                            // The boolean passed to the resetPassword callback picks the dialog:
                            // true confirms with the user's email, false shows the generic server
                            // error.
                            if (it) {
                                requireContext().showDialog(title = getString(R.string.kipy_profile_resetpassword_confirm_title),
                                    message = getString(
                                        R.string.kipy_profile_resetpassword_confirm_message,
                                        viewModel.currentUser?.email
                                    )
                                )
                            } else {
                                requireContext().showDialog(title = getString(R.string.kipy_common_warning),
                                    message = getString(R.string.kipy_error_server)
                                )
                            }
                        }
                    },
                    cancelText = R.string.kipy_profile_resetpassword_cancel
                )
            }

            // pin code settings
            SettingAction.ENABLE_PIN -> {
                // The cast requires the host to be ProfileActivity. The PIN screen's result goes
                // to that activity's startForResult launcher, not to this fragment.
                val activity = requireActivity() as ProfileActivity
                val intent = Intent(requireContext(), PinActivity::class.java)
                intent.putExtra("PIN_KEY", viewModel.getPin())
                activity.startForResult.launch(intent)
            }

            // biometric settings
            SettingAction.ENABLE_FINGERPRINT -> {
                // Turning the switch on enables fingerprint only after a successful prompt. Any
                // other value, including null from a plain click, disables it at once with no
                // prompt.
                if (value == true) {
                    val biometricPrompt =
                        BiometricUtil.initBiometricPrompt(requireActivity(),
                            object : BiometricAuthListener {
                                override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                                    viewModel.enableFingerPrint(true)
                                }

                                override fun onBiometricAuthenticationError(
                                    errorCode: Int,
                                    errorMessage: String
                                ) {
                                    requireActivity().showDialog(
                                        title = getString(R.string.kipy_common_warning),
                                        message = getString(R.string.kipy_share_extension_auth_header)
                                    )
                                    // On error this re-enters handleAction with false, which
                                    // disables fingerprint. notifyDataSetChanged then rebinds
                                    // every row.
                                    handleAction(settingAction, false)
                                    adapter.notifyDataSetChanged()
                                }
                            })

                    val promptInfo =
                        BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.kipy_biometric_touch_id_title))
                            .setSubtitle(getString(R.string.kipy_biometric_reason))
                            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                            .setNegativeButtonText(getString(R.string.cancel)).build()
                    biometricPrompt.authenticate(promptInfo)
                } else {
                    viewModel.enableFingerPrint(false)
                }
            }

            SettingAction.FEEDBACK -> {
                // The suggestions result goes to ProfileActivity's suggestResult launcher.
                val activity = requireActivity() as ProfileActivity
                val intent =
                    Intent(requireContext(), SuggestionsActivity::class.java)
                activity.suggestResult.launch(intent)
            }

            SettingAction.REVIEW -> {
                // Opens the app's store listing with ACTION_VIEW, leaving the choice of handler to
                // the system.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=it.kipy.android")
                startActivity(intent)
            }

            SettingAction.SAFETY_INFORMATION -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://company.example/documents/documents/safety-information")
                    )
                )
            }

            SettingAction.PRIVACY_POLICY -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://company.example/documents/documents/privacy-policy")
                    )
                )
            }

            SettingAction.TERMS_AND_CONDITIONS -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://company.example/documents/documents/terms-and-conditions")
                    )
                )
            }

            else -> throw IllegalArgumentException(settingAction.name)
        }
    }

    /**
     * position is not used. The switch state is passed on as value.
     */
    override fun onSwitchCheckedChangeListener(
        action: SettingAction, isChecked: Boolean, position: Int
    ) {
        handleAction(action, isChecked)
    }

    override fun onItemClickListener(action: SettingAction) {
        handleAction(action, null)
    }

    /**
     * Row moves are ignored on this screen.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {}
}
