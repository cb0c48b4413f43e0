/*
 * Lists the shares of the document held by the detail screen's view model, which is shared with
 * the hosting activity. The view is built once on creation and rebuilt after each successful
 * document load, always from the view model's current document rather than the emitted value. The
 * share button and each share row open the share screen through DocumentDetailActivity, a row
 * passing its share id, so the fragment only works inside that activity.
 */
package it.calterel.android.ui.document.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.FragmentDocumentSharesBinding
import it.calterel.android.model.share.Share
import it.calterel.android.ui.adapters.SharesAdapter
import it.calterel.core.data.Status
import it.calterel.core.utils.gone
import it.calterel.core.utils.show

@AndroidEntryPoint
class DocumentSharesFragment : Hilt_DocumentSharesFragment() {
    /**
     * Activity-scoped, so this fragment sees the same document state as the detail activity and
     * its other fragments.
     */
    private val viewModel: DocumentDetailViewModel by activityViewModels()

    private lateinit var binding: FragmentDocumentSharesBinding
    private lateinit var adapter: SharesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentSharesBinding.inflate(layoutInflater)

        setupView()
        // The view is first filled from whatever document is already loaded, before any emission
        // can rebuild it.
        setupObserver()

        return binding.root
    }

    private fun setupObserver() {
        // A share made, changed or ended reloads the document; its shares are then listed anew.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.document.collect {
                // Loading and error states leave the current list untouched.
                if (it.status == Status.SUCCESS) setupView()
            }
        }
    }

    private fun setupView() {
        // if owner always show the button, if not owner show only if we have permission
        if (viewModel.currentDocument?.currentUserIsOwner == true)
            binding.shareBtn.show()
        else if (viewModel.currentDocument?.shareableByCurrentUser == true)
            binding.shareBtn.show()
        else
            binding.shareBtn.gone()

        binding.shareBtn.setOnClickListener {
            (requireActivity() as DocumentDetailActivity).goToShareActivity()
        }

        val shares = viewModel.currentDocument?.shares

        // A null document, or a null or empty share list, shows the empty layout instead of the
        // list.
        if (shares.isNullOrEmpty()) {
            binding.emptyLayout.show()
            binding.sharedDocsScroll.gone()
        } else {
            binding.emptyLayout.gone()
            binding.sharedDocsScroll.show()

            // A new adapter is made on every rebuild and replaces the old one on the list.
            adapter = SharesAdapter(object : SharesAdapter.OnShareClickListener {
                override fun onShareClicked(share: Share) {
                    (requireActivity() as DocumentDetailActivity).goToShareActivity(share.id)
                }
            })

            adapter.submitList(shares)
            binding.sharingsList.adapter = adapter
        }
    }
}
