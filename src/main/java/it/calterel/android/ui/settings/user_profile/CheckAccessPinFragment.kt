/*
 * Gates entry to HomeActivity behind the stored access PIN or, where available, a biometric
 * prompt. On view creation it shows the soft keyboard, blocks back navigation and watches the PIN
 * field. Once PIN_LENGTH characters are typed, the text goes to the hosting PinActivity's
 * checkAccessPin. Success on either path starts HomeActivity and finishes the host activity. A
 * wrong PIN or a biometric error shows a warning dialog and keeps the user on this screen. The
 * host must be a PinActivity, since the fragment casts requireActivity() to it.
 */
package it.calterel.android.ui.settings.user_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import it.calterel.android.R
import it.calterel.android.databinding.FragmentPinBinding
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.settings.user_profile.PinActivity.Companion.PIN_LENGTH
import it.calterel.core.utils.BiometricAuthListener
import it.calterel.core.utils.BiometricUtil
import it.calterel.core.utils.gone
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showKeyboard
import androidx.activity.addCallback

class CheckAccessPinFragment : Fragment() {
    /**
     * Assigned in onCreateView before setView runs; being lateinit, any earlier access throws.
     */
    private lateinit var binding: FragmentPinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPinBinding.inflate(layoutInflater)
        // Asks the window to show the soft keyboard when it gains focus, so the PIN can be typed
        // at once.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        setView()
        return binding.root
    }

    private fun setView() {
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // PinActivity.
        val app = requireActivity() as PinActivity

        // back navigation is blocked on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        binding.pinTitle.text = getString(R.string.kipy_pin_request_title)
        binding.pinSubtitle.text = getString(R.string.kipy_pin_request_intro)
        binding.pinView.requestFocus()
        requireContext().showKeyboard(binding.pinView)
        // The check runs only when the text length becomes exactly PIN_LENGTH; shorter input does
        // nothing.
        binding.pinView.onTextChanged {
            if (it.length == PIN_LENGTH) {
                checkPin()
            }
        }
        // Hidden because back navigation is disabled here, so the button would have nothing to do.
        binding.back.gone()

        // biometric unlock
        if (BiometricUtil.isBiometricReady(requireContext()) && app.hasFingerPrint()) {
            // Shown only when the device reports biometrics ready and the activity's
            // hasFingerPrint() is also true.
            binding.fingerprintBtn.show()
            binding.fingerprintBtn.setOnClickListener {
                // A new prompt and listener are built on every click of the button.
                val biometricPrompt = BiometricUtil.initBiometricPrompt(requireActivity(),
                    object : BiometricAuthListener {
                        override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {
                            // The errorCode is ignored, so every error reported to this listener
                            // shows the same warning.
                            requireActivity().showDialog(
                                title = getString(R.string.kipy_common_warning),
                                message = getString(R.string.kipy_share_extension_auth_header)
                            )
                        }

                        override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {
                            // Same outcome as a correct PIN in checkPin: open home and finish this
                            // activity.
                            requireActivity().startActivity(Intent(requireContext(), HomeActivity::class.java))
                            requireActivity().finish()
                        }
                    })
                // Accepts strong or weak biometrics; with device credentials not allowed, the
                // prompt needs a negative button text.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.kipy_biometric_touch_id_title))
                    .setSubtitle(getString(R.string.kipy_biometric_reason))
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build()
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    private fun checkPin() {
        val app = requireActivity() as PinActivity
        // The field's full text is compared by the activity; the result alone decides the branch.
        if (app.checkAccessPin(binding.pinView.text.toString())) {
            requireActivity().startActivity(Intent(requireContext(), HomeActivity::class.java))
            // Finishing the host activity leaves HomeActivity as the visible screen.
            requireActivity().finish()
        } else {
            // On a mismatch only a dialog is shown; the entered text is not cleared here.
            requireContext().showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_pin_request_alert_message)
            )
        }
    }
}
