/*
 * Shows the list of suggestion topics in a picker screen and hands the chosen one back through the
 * activity-scoped SuggestionsViewModel. Tapping a row stores its position in that shared view
 * model and pops back. The close button pops back and leaves the selection unchanged.
 */
package it.calterel.android.ui.settings.user_profile.suggestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentSelectTopicBinding
import it.calterel.android.ui.adapters.SuggestionTopicAdapter

@AndroidEntryPoint
class SelectTopicFragment : Hilt_SelectTopicFragment(), SuggestionTopicAdapter.SuggestionTopicListener {

    /**
     * Scoped to the host activity, so this is the same SuggestionsViewModel instance that
     * SuggestionsActivity and its other fragments obtain.
     */
    private val viewModel : SuggestionsViewModel by activityViewModels()

    private lateinit var adapter : SuggestionTopicAdapter
    private lateinit var binding : FragmentSelectTopicBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectTopicBinding.inflate(layoutInflater)
        setupView()
        return binding.root
    }

    private fun setupView() {
        adapter = SuggestionTopicAdapter(this)
        // The topic list is built once each time the view is created, from resources reachable
        // through the attached context.
        adapter.submitList(viewModel.getTopics(requireContext()))
        binding.topicsList.adapter = adapter
        binding.close.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The position is forwarded as is, including null, and the view model interprets it against
     * the list from getTopics.
     */
    override fun onItemClickListener(position: Int?) {
        viewModel.setSelectedTopic(position)
        findNavController().navigateUp()
    }

}
