/*
 * Builds a screen for editing a document's tags, using the activity-scoped DocumentDetailViewModel
 * that it shares with other screens of the same activity. When the view is created, it starts
 * collecting two view model flows and requests the tag catalogue. Each successful catalogue result
 * builds the list, the text input and the buttons. Typed tags are appended to the adapter, and
 * Save passes only the selected names to the view model. The result of that update closes the
 * screen, and a loader is shown while either request is loading.
 */
package it.calterel.android.ui.tag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentTagsBinding
import it.calterel.android.model.tag.TagListItem
import it.calterel.android.ui.adapters.TagListAdapter
import it.calterel.android.ui.document.detail.DocumentDetailViewModel
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class TagsFragment : Hilt_TagsFragment() {
    private val viewModel: DocumentDetailViewModel by activityViewModels()
    private lateinit var binding: FragmentTagsBinding
    private var showExitDialog = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTagsBinding.inflate(layoutInflater)
        setupObserver()
        viewModel.fetchTags()
        return binding.root
    }

    /**
     * Merges the document's own tags, all marked selected, with catalogue tags whose name is not
     * already listed, which are left unselected. For example, document [a, b] and catalogue [b, c]
     * give a✓, b✓, c. This runs on every SUCCESS emission, so it builds a new adapter and
     * registers the listeners again each time.
     */
    private fun setupViews() {
        binding.tags.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
        }
        val list = mutableListOf<TagListItem>()
        viewModel.currentDocument?.tagList?.forEach { t ->
            list.add(TagListItem(t, true))
        }
        viewModel.getCurrentTags()?.forEach {
            val tag = TagListItem(it.name, false)
            if (list.isEmpty()) {
                list.add(tag)
            } else {
                if (list.none { l -> l.name == it.name }) {
                    list.add(tag)
                }
            }
        }
        val adapter = TagListAdapter()
        list.forEach { t -> adapter.addData(t) }
        binding.tags.adapter = adapter

        // The empty-state message is shown only when neither source produced a tag.
        if (list.isEmpty()) {
            binding.noTagsMsg.show()
        } else {
            binding.noTagsMsg.gone()
        }
        binding.etTag.setOnEditorActionListener { _, actionId, _ ->
            showExitDialog = true
            // On the IME Done action, non-empty text becomes a new selected tag and the field is
            // cleared. The empty message is then recomputed from adapter.list. Returning true
            // consumes the action, while any other action returns false. Names are not checked for
            // duplicates here.
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.etTag.text?.isNotEmpty() == true) {
                    adapter.addData(TagListItem(binding.etTag.text.toString(), true))
                }
                binding.etTag.setText("")
                if (adapter.list.isEmpty()) {
                    binding.noTagsMsg.show()
                } else {
                    binding.noTagsMsg.gone()
                }
                true
            } else {
                false
            }
        }

        binding.etTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showExitDialog = true
                // The clear button is visible only while the field holds text.
                if (s.toString().isNotEmpty()) {
                    binding.clear.visibility = View.VISIBLE
                } else {
                    binding.clear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Closing asks for confirmation before navigating up. Cancelling the dialog, or dismissing
        // it, leaves the screen open.
        binding.close.setOnClickListener {
            requireContext().showDialog(
                title = getString(R.string.kipy_common_warning),
                message = getString(R.string.kipy_documenttags_close_message),
                confirmAction = {
                    findNavController().navigateUp()
                },
                cancelAction = {
                },
                cancelable = true
            )
        }

        binding.save.setOnClickListener {
            // Text still in the field is added as a selected tag before saving, so an entry that
            // was never confirmed with Done is still saved.
            if (binding.etTag.text?.isNotEmpty() == true) {
                adapter.addData(
                    TagListItem(binding.etTag.text.toString(), true)
                )
            }
            // Unselected catalogue tags and null names are left out of the saved list.
            viewModel.saveTags(adapter.list.filter { tag -> tag.isSelected }
                .mapNotNull { item -> item.name })
        }
        binding.clear.setOnClickListener {
            binding.etTag.setText("")
        }
    }

    private fun setupObserver() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.tags.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        setupViews()

                    }
                    // On error the loader is dismissed but setupViews is not called, so the list
                    // and buttons are not built.
                    Status.ERROR -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {
                    }
                }
            }
        }
        // Both success and error navigate up, so a finished save request closes the screen
        // whatever its outcome.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.updateDocumentTags.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        findNavController().navigateUp()
                    }
                    Status.ERROR -> {
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                        findNavController().navigateUp()
                    }
                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
