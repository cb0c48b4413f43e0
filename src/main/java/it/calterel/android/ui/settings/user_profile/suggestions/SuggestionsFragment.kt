/*
 * Collects a topic and a message for a suggestion, checks both, and asks the view model to send
 * them. The view model is scoped to the activity, so a topic chosen on the topic-selection screen
 * is still there when this screen comes back. Because setupView runs from onResume, the topic
 * label is read again each time the screen returns to the foreground. A tap on continue checks the
 * topic first and then the message, and it sends only when both are present.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentSuggestionsBinding
import it.calterel.core.utils.showDialog

@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment() {

    private lateinit var binding: FragmentSuggestionsBinding
    /**
     * Shared with the other fragments of the same activity, so a topic set through
     * setSelectedTopic elsewhere is visible here.
     */
    private val viewModel by activityViewModels<SuggestionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuggestionsBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun setupView() {
        // Back finishes the whole activity instead of popping the navigation stack.
        binding.back.setOnClickListener { requireActivity().finish() }
        binding.suggestionTopicCard.setOnClickListener {
            findNavController().navigate(R.id.suggestionFragmentToSelectTopicFragment)
        }
        // While no topic is chosen, the label shows placeholder text.
        binding.suggestionTopic.text = viewModel.topic ?: getString(R.string.kipy_feedback_topic_placeholder)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit copies the full text into the view model, which is where the continue
            // check reads it.
            override fun afterTextChanged(s: Editable?) {
                viewModel.message = s.toString()
            }
        })
        binding.continueBtn.setOnClickListener {
            // A null topic and an empty topic both fail here, and the warning dialog ends the
            // click without sending.
            if (viewModel.topic.isNullOrEmpty()) {
                requireContext().showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(R.string.kipy_feedback_invalid_topic)
                )
                return@setOnClickListener
            }
            // Only emptiness is checked, so a message of a single space passes.
            if (viewModel.message.isEmpty()) {
                requireContext().showDialog(
                    title = getString(R.string.kipy_common_warning),
                    message = getString(R.string.kipy_feedback_invalid_message)
                )
                return@setOnClickListener
            }
            // The topic is known to be non-null at this point, which sendSuggestion's non-null
            // assertion depends on.
            viewModel.sendSuggestion()
        }
    }

    override fun onResume() {
        super.onResume()
        setupView()
    }
}
