/*
 * Shows a confirmation screen and hides the soft keyboard as it appears. Pressing back or tapping
 * the action button closes the whole hosting activity.
 */
package it.calterel.android.ui.settings.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import it.calterel.core.utils.hideKeyboard

import it.calterel.android.databinding.FragmentSuccessfulPinBinding

class SuccessfulPinFragment : Fragment() {
    private lateinit var binding: FragmentSuccessfulPinBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessfulPinBinding.inflate(layoutInflater)

        requireActivity().hideKeyboard()

        // The callback is tied to the view lifecycle, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.actionButton.setOnClickListener {
            requireActivity().finish()
        }

        return binding.root
    }
}
