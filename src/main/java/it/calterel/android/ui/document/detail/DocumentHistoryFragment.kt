/*
 * Shows a document's history as a timeline list, first from the current document held by the
 * activity-scoped view model. While the view is started, each successful emission of the document
 * flow then replaces the timeline's adapter with a new one built from that emission's history.
 */
package it.calterel.android.ui.document.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentDocumentHistoryBinding
import it.calterel.android.ui.adapters.HistoryTimelineAdapter
import it.calterel.core.data.Status

@AndroidEntryPoint
internal class DocumentHistoryFragment : Hilt_DocumentHistoryFragment() {

    private lateinit var binding: FragmentDocumentHistoryBinding
    private lateinit var adapter: HistoryTimelineAdapter

    private val viewModel: DocumentDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentHistoryBinding.inflate(layoutInflater)

        // With no document loaded yet, an empty list is used, so the timeline starts blank instead
        // of failing.
        val items = viewModel.currentDocument?.historyItems ?: arrayListOf()
        adapter = HistoryTimelineAdapter(items)
        binding.timeline.adapter = adapter
        // A reloaded document (after a share is made, changed or ended) brings its new history.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.document.collect {
                // Non-success emissions are ignored, so the last successful history stays on
                // screen.
                if (it.status == Status.SUCCESS)
                    binding.timeline.adapter = HistoryTimelineAdapter(it.data?.document?.historyItems ?: arrayListOf())
            }
        }

        return binding.root
    }
}
