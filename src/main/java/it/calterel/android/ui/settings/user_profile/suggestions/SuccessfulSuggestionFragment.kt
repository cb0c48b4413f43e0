/*
 * Confirmation screen shown after a suggestion is sent. An empty back-press callback, tied to the
 * view lifecycle, swallows the system back button while this screen is shown, so the two buttons
 * are the only way out. Both finish the host activity with RESULT_OK. Only the home button
 * attaches the "TO_HOME" extra, which lets the caller tell the two exits apart.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentSuccessfulSuggestionBinding

@AndroidEntryPoint
class SuccessfulSuggestionFragment : Fragment() {

    private lateinit var binding : FragmentSuccessfulSuggestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessfulSuggestionBinding.inflate(layoutInflater)

        // set intercept for back button
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner // LifecycleOwner
        ) { }

        // The caller receives a data intent with "TO_HOME" set to true.
        binding.actionButton.setOnClickListener {
            // Goto home
            val intent = Intent()
            intent.putExtra("TO_HOME", true)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        // No data intent is set here, so the caller finds no "TO_HOME" extra.
        binding.actionButtonBack.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        return binding.root
    }

}
