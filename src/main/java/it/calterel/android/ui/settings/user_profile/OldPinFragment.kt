/*
 * Shows the screen that asks for the current PIN before a new one can be set. A full-length entry
 * goes to the hosting PinActivity, which compares it with the PIN it was started with. A match
 * opens the new PIN screen, and a mismatch shows a warning and keeps the user here.
 */
package it.calterel.android.ui.settings.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

import it.calterel.android.R
import it.calterel.android.databinding.FragmentPinBinding
import it.calterel.android.ui.settings.user_profile.PinActivity.Companion.PIN_LENGTH
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.showDialog

class OldPinFragment : Fragment() {

    private lateinit var binding: FragmentPinBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPinBinding.inflate(layoutInflater)
        // Asks for the keyboard to be visible, so the focused PIN field can take input straight
        // away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        setView()
        return binding.root
    }

    private fun setView() {
        binding.run {
            pinTitle.text = getString(R.string.kipy_pin_old_title)
            pinSubtitle.text = getString(R.string.kipy_pin_old_intro)
            pinView.requestFocus()
            // Runs on every change, but only a length of exactly PIN_LENGTH (4) triggers a check,
            // so 1 to 3 digits do nothing.
            pinView.onTextChanged { text ->
                if (text.length == PIN_LENGTH) {
                    checkPin(text)
                }
            }
            back.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun checkPin(text: String) {
        // The cast needs this fragment to be hosted by PinActivity, which holds the old PIN and
        // the navigation controller.
        with(requireActivity() as PinActivity) {
            if (checkOldPin(text)) {
                navigateTo(R.id.toInsertPinFragment)
            } else {
                requireContext().showDialog(
                    message = getString(R.string.kipy_pin_request_alert_message),
                    title = getString(R.string.kipy_common_warning)
                )
            }
        }
    }
}
