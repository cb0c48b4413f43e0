/*
 * First step of setting a PIN. Every text change is passed to PinActivity.setPin, and once the
 * field holds PIN_LENGTH characters it navigates to the confirmation step. A back press finishes
 * the host activity, abandoning setup. The on-screen back button goes through the same dispatcher,
 * so both exits behave alike.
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
import it.calterel.android.databinding.FragmentPinBinding
import it.calterel.android.ui.settings.user_profile.PinActivity.Companion.PIN_LENGTH
import it.calterel.core.utils.onTextChanged
import it.calterel.core.utils.showKeyboard

class InsertPinFragment : Fragment() {
    private lateinit var binding: FragmentPinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPinBinding.inflate(layoutInflater)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        setView()

        return binding.root
    }

    private fun setView() {
        binding.pinTitle.text = getString(R.string.kipy_pin_change_title)
        binding.pinSubtitle.text = getString(R.string.kipy_pin_change_intro)
        binding.pinView.requestFocus()
        requireContext().showKeyboard(binding.pinView)
        binding.pinView.onTextChanged {
            val app = requireActivity() as PinActivity
            app.setPin(it)
            // Reads the length from the field itself; navigation happens only at exactly
            // PIN_LENGTH characters.
            if (binding.pinView.text?.length == PIN_LENGTH) {
                app.navigateTo(R.id.toConfirmPinFragment)
            }
        }
        // Routing through the dispatcher lets the callback registered in onCreateView handle it
        // and finish the activity.
        binding.back.setOnClickListener { (requireActivity() as PinActivity).onBackPressedDispatcher.onBackPressed() }
    }
}
