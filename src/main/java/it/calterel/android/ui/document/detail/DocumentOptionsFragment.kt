/*
 * Shows an options sheet for one document, using data from the activity-scoped
 * DocumentDetailViewModel. The view is drawn once from the model's current document when it is
 * created, then redrawn on each successful emission of the document flow. Button handlers pass
 * actions to the view model or to DocumentDetailActivity, and most of them set RESULT_OK on the
 * activity so its caller learns the document may have changed. Edit, add-tag and delete are wired
 * only for the owner and hidden for anyone else, and non-owners also lose sharing unless the
 * document is shareable by them.
 */
package it.calterel.android.ui.document.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentDocumentOptionsBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.ui.tag.AddTagActivity
import it.calterel.core.data.Status
import it.calterel.core.utils.gone
import it.calterel.core.utils.showDialog
import it.calterel.core.utils.showLoader
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DocumentOptionsFragment : Hilt_DocumentOptionsFragment() {

    /**
     * Scoped to the host activity, so this fragment sees the same documentId and currentDocument
     * that the detail screen loaded.
     */
    private val viewModel: DocumentDetailViewModel by activityViewModels()
    private lateinit var binding: FragmentDocumentOptionsBinding

    /**
     * Registered when the fragment is constructed, as result launchers must be, before it starts;
     * a RESULT_OK from AddTagActivity reloads the document, and the reload reaches the collector
     * in setupObserver, which redraws the tags.
     */
    private val startTagsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadDocument()
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentOptionsBinding.inflate(layoutInflater)
        // Called with no argument, so the first draw uses viewModel.currentDocument, before the
        // flow has emitted anything.
        setupView()
        setupObserver()
        return binding.root
    }

    private fun setupObserver() {
        // Bound to the view lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed, which keeps binding from being touched afterwards.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.document.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A null data falls back to currentDocument inside setupView.
                        setupView(it.data?.document)
                    }
                    Status.ERROR -> Unit
                    Status.LOADING -> Unit
                    else -> {}
                }
            }
        }
    }

    /**
     * May run many times; each run replaces the click listeners instead of adding new ones.
     */
    fun setupView(docModel: Document? = null) {
        val doc = docModel ?: viewModel.currentDocument
        Glide.with(requireContext()).load(doc?.documentType?.documentCategory?.icon?.url).into(binding.docImg)
        binding.docTitle.text = doc?.title
        // Views are hidden when their field is empty and shown again when a later document
        // fills it.
        if (doc?.subtitle.isNullOrEmpty()) {
            binding.docSubtitle.gone()
            binding.docExpireReminder.gone()
        } else {
            binding.docSubtitle.visibility = View.VISIBLE
            binding.docExpireReminder.visibility = View.VISIBLE
        }
        if (doc?.tagList.isNullOrEmpty()) {
            binding.docTag.gone()
        } else {
            binding.docTag.visibility = View.VISIBLE
        }
        binding.docSubtitle.text = doc?.subtitle
        binding.docCategory.text = doc?.documentType?.documentCategory?.name
        binding.docTag.text = doc?.tagList?.joinToString(", ")
        // Only an explicit true counts as favorited, so a null flag shows the "like" label and the
        // empty heart.
        if (doc?.favoritedByCurrentUser == true) {
            binding.addFavorite.text =
                    getString(R.string.kipy_documentactions_action_dislike)
            binding.addFavorite.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_full_heart,
                0,
                0,
                0
            )
        } else {
            binding.addFavorite.text =
                getString(R.string.kipy_documentactions_action_like)
            binding.addFavorite.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_empty_heart,
                0,
                0,
                0
            )
        }
        // Closes the sheet first, then marks the activity result and asks the view model to flip
        // the favorite state.
        binding.addFavorite.setOnClickListener {
            this.requireActivity().onBackPressedDispatcher.onBackPressed()
            this.requireActivity().setResult(Activity.RESULT_OK)
            viewModel.toggleFavorite()
        }
        binding.shareDoc.setOnClickListener {
            (requireActivity() as DocumentDetailActivity).goToShareActivity()
        }
        // A null owner flag is treated as not owner.
        if (doc?.currentUserIsOwner == true) {
            binding.editDocument.setOnClickListener {
                this.requireActivity().setResult(Activity.RESULT_OK)
                (this.requireActivity() as DocumentDetailActivity).navigateTo(R.id.fromOptionsToEditDocumentFragment)
            }
            binding.addTagDocument.setOnClickListener {
                this.requireActivity().setResult(Activity.RESULT_OK)
                val intent = Intent(requireContext(), AddTagActivity::class.java)
                intent.putExtra("DOC_ID_KEY", viewModel.documentId)
                // Reads the tag list from currentDocument, not from doc; a missing list is sent as
                // an empty array, so the extra is always present.
                intent.putExtra("TAG_LIST_KEY", (viewModel.currentDocument?.tagList?: listOf()).toTypedArray())
                startTagsForResult.launch(intent)
            }

            // Deletion takes two steps: a confirm dialog, then a loader while deleteDocument runs.
            // Its callback shows a non-cancelable dialog whose confirm returns RESULT_OK and
            // finishes the activity.
            binding.deleteDocument.setOnClickListener {
                requireContext().showDialog(
                    title = getString(R.string.kipy_documentactions_delete_title),
                    message = getString(R.string.kipy_documentactions_delete_message),
                    confirmAction = {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                        viewModel.deleteDocument {
                            requireContext().showDialog(
                                title = getString(R.string.kipy_documentactions_deleted_title),
                                message = getString(R.string.kipy_documentactions_deleted_message, viewModel.currentDocument?.title),
                                cancelable = false,
                                confirmAction = {
                                    requireActivity().setResult(Activity.RESULT_OK)
                                    requireActivity().finish()
                                }
                            )
                        }
                    },
                    cancelAction = {}
                )
            }
        } else {
            binding.editDocument.gone()
            binding.addTagDocument.gone()
            binding.deleteDocument.gone()
            // Non-owners keep sharing only when shareableByCurrentUser is exactly true, while
            // owners always keep it.
            if (doc?.shareableByCurrentUser != true) {
                binding.shareDoc.gone()
            }
        }
        // Closing only goes back and leaves the activity result untouched.
        binding.closeBtn.setOnClickListener {
            this.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
