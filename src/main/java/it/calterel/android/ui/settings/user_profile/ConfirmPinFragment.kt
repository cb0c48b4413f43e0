/*
 * Second step of setting a PIN, where the user retypes it. Each change in the field is passed to
 * PinActivity.setConfirmPin. At PIN_LENGTH the activity compares it with the PIN stored in the
 * first step; a match saves the PIN and moves to the success screen, and a mismatch shows a
 * warning. Both the system back press and the on-screen back button return to the insert step.
 */
package it.calterel.android.ui.settings.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import it.calterel.android.R
import it.calterel.android.databinding.FragmentConfirmPinBinding
import it.calterel.android.ui.settings.user_profile.PinActivity.Companion.PIN_LENGTH
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showKeyboard

class ConfirmPinFragment : Fragment() {
    private lateinit var binding: FragmentConfirmPinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmPinBinding.inflate(layoutInflater)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Bound to the fragment's own lifecycle, so the callback is active while the fragment is
        // at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            (requireActivity() as PinActivity).navigateTo(R.id.toInsertPinFragment)
        }
        setView()

        return binding.root
    }

    private fun setView() {
        val app = requireActivity() as PinActivity

        binding.pinTitle.text = getString(R.string.kipy_pin_confirmpin_title)
        binding.pinSubtitle.text = getString(R.string.kipy_pin_confirmpin_intro)
        binding.pinView.requestFocus()
        requireContext().showKeyboard(binding.pinView)
        binding.pinView.onTextChanged {
            // Stored on every change, including partial input, so the activity always holds the
            // latest text before the comparison.
            app.setConfirmPin(it)
            if (it.length == PIN_LENGTH) {
                checkPin()
            }
        }
        binding.back.setOnClickListener { app.navigateTo(R.id.toInsertPinFragment) }
    }

    private fun checkPin() {
        val app = requireActivity() as PinActivity
        // The PIN is saved only after it matches, and before navigating to the success screen.
        if (app.checkPinAndConfirmPin()) {
            app.savePin()
            app.navigateTo(R.id.toSuccessfulPinFragment)
        } else {
            requireContext().showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_pin_confirmpin_alert_message)
            )
        }
    }
}
