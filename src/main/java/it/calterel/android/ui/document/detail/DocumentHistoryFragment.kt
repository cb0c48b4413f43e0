package it.calterel.android.ui.document.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentDocumentHistoryBinding
import it.calterel.android.ui.adapters.HistoryTimelineAdapter

@AndroidEntryPoint
internal class DocumentHistoryFragment : Hilt_DocumentHistoryFragment() {

    private lateinit var binding: FragmentDocumentHistoryBinding
    private lateinit var adapter: HistoryTimelineAdapter

    /**
     * Scoped to the activity, so this fragment reads the same document instance as the other
     * detail fragments.
     */
    private val viewModel: DocumentDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentHistoryBinding.inflate(layoutInflater)

        // A missing document or history list gives an empty timeline instead of a failure.
        val items = viewModel.currentDocument?.historyItems ?: arrayListOf()
        adapter = HistoryTimelineAdapter(items)
        binding.timeline.adapter = adapter

        return binding.root
    }
}
