/*
 * Shows the shared-documents section of the archive as a paged list or two-column grid, backed by
 * the activity-scoped ArchiveViewModel. onCreateView starts collectors on the view model's flows
 * and requests data. Each successful emission merges the view model's sharedDocsList into the
 * local docs list, then setupView rebuilds the empty state or the adapter. listAsGrid picks the
 * layout from showAsListShared and attaches a scroll listener that requests further pages until
 * meta reports none. Clicks and sort requests go out through OnUpdateListener, while selection
 * state lives in the view model.
 */
package it.calterel.android.ui.archive

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentDocsListBinding
import it.calterel.android.databinding.ItemBannerBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.model.documents.DocumentsMeta
import it.calterel.android.ui.adapters.DocumentsAdapter
import it.calterel.android.ui.adapters.NestedPaginationListener
import it.calterel.android.ui.document.detail.DocumentDetailActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.core.components.GridItemDecoration
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader
import it.calterel.core.utils.toDate

@AndroidEntryPoint
class SharedDocsFragment : Hilt_SharedDocsFragment() {

	/**
	 * Inflated in onCreateView; reading it before then throws because it is lateinit.
	 */
	lateinit var binding: FragmentDocsListBinding
	/**
	 * Stays null until setupView finds documents, and is rebuilt on every setupView call, so the
	 * adapter?. calls before that do nothing.
	 */
	var adapter: DocumentsAdapter? = null

    /**
     * Paging data from the last successful response: currentPage decides whether docs is replaced,
     * and nextUrl and nextPage decide whether scrolling loads more.
     */
    var meta: DocumentsMeta? = null
	/**
	 * Rows collected across pages: replaced when page 1 arrives and merged into for later pages.
	 */
	var docs: MutableList<Document> = mutableListOf()

	/**
	 * Read from the "show_banner" argument and cleared when the user closes the banner.
	 */
	private var showBanner: Boolean = false

	/**
	 * Set by the host; while it is null, item clicks and the sort and filter buttons have no
	 * effect.
	 */
	var listener: OnUpdateListener? = null

	/**
	 * Scoped to the activity, so filters, ordering, layout mode and selection are shared with the
	 * activity and outlive this fragment's view.
	 */
	private val viewModel: ArchiveViewModel by activityViewModels()

	override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
		binding = FragmentDocsListBinding.inflate(layoutInflater)
        // With no arguments the banner stays off.
        arguments?.let {
            showBanner = it.getBoolean("show_banner", false)
        }
        setupObserver()
        fetchData()
        return binding.root
    }

	private fun setupObserver() {
		// Collection pauses while the view is below STARTED and ends when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.sharedDocs.collect {
				when (it.status) {
					Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
					}
					Status.SUCCESS -> {
                        // Clearing the flag lets the scroll listener ask for the next page again.
                        viewModel.isLoadingPagination = false
                        meta = it.data?.meta
                        // First page replaces the list, later pages are merged into it
                        if(meta?.currentPage == 1) docs = viewModel.sharedDocsList.toMutableList()
                        // Matches by id. For example, docs holds ids 1 and 2 and page 2 brings ids
                        // 2 and 3: id 2 is passed to update on the existing object and id 3 is
                        // appended, giving 1, 2, 3. Each lookup scans docs linearly.
                        viewModel.sharedDocsList.forEach { document ->
                            val docExists = docs.firstOrNull {
                                it.id == document.id
                            }

                            if(docExists == null) docs.add(document)
                            else {
                                docExists.update(document)
                            }
                        }

						// Runs on every success, so the adapter and the click handlers are rebuilt
						// each time.
						setupView()
						binding.nextLoadProgress.gone()
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
					Status.ERROR -> {
                        // On failure, docs keeps its current rows; only the spinners and the
                        // pagination flag are reset.
                        viewModel.isLoadingPagination = false
                        binding.refreshLayout.isRefreshing = false
                        binding.nextLoadProgress.gone()
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
					else -> {}
				}
			}
		}

        // Applies selection changes only while the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showMultiSelection.collect {
                adapter?.showMultiSelection = it
                adapter?.selectedDocuments = viewModel.selectedDocuments
                // The actions button is hidden while selecting, and every row is redrawn because
                // each row changes mode.
                if(it)
                    binding.actionsBtn.gone()
                else
                    binding.actionsBtn.show()

                adapter?.notifyDataSetChanged()
            }
        }
	}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Selection is cleared both when the fragment is hidden and when it is shown again.
        viewModel.hideMultiSelection()
    }

	private fun fetchData() {
		viewModel.fetchSharedDocs()
	}

	/**
	 * Chooses one of three states: empty with active filters shows a no-results message, empty
	 * without filters shows the blank page, and otherwise the list is shown.
	 */
	internal fun setupView() = with(binding) {
		if(showBanner)
			setBannerForSection(banner)
		else banner.root.gone()

		// The second argument is true for ordering and false for filtering.
		orderByBtn.setOnClickListener { listener?.onSorting(viewModel.selectedSection, true) }
		filterByBtn.setOnClickListener { listener?.onSorting(viewModel.selectedSection, false) }
        gridBtn.setOnClickListener {
	        viewModel.showAsListShared = !viewModel.showAsListShared
            listAsGrid()
        }

		refreshLayout.isRefreshing = false
		refreshLayout.setOnRefreshListener {
			fetchData()
		}

		if (docs.isEmpty()) {
			if(hasActiveFilters()) {
                // Submitting the empty list clears rows left from an earlier adapter, if there is
                // one.
                adapter?.submitList(docs)
                itemsList.gone()
                blankPage.root.gone()
                noResultLayout.show()
                noResultsSubtitle.show()
                noResultsSubtitle.text = getString(R.string.kipy_archive_noresults_message)
            }
            else {
                noResultLayout.gone()
                blankPage.root.show()
                blankPage.blankPageTitle.text = getString(R.string.kipy_archive_empty_shared_title)
                blankPage.blankPageSubtitle.text = getString(R.string.kipy_archive_empty_shared_intro)
                blankPage.update.setOnClickListener {
                    fetchData()
                }
                Glide.with(requireContext()).load(R.drawable.ic_archive_shared_blank)
                    .override(1080, 600)
                    .into(blankPage.image)
                blankPage.scanLayout.gone()
            }
		} else {
			itemsList.show()
            blankPage.root.gone()
            noResultLayout.gone()

            // The three callbacks build a DocumentDetailActivity intent carrying the id under
            // DOCUMENT_ID_KEY and hand it to the listener instead of starting it. The more button
            // also sets SHOW_OPTIONS_KEY.
            adapter = DocumentsAdapter(object: DocumentsAdapter.DocumentListener {
                override fun onClickListener(id: Int?) {
                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java).apply {
                        putExtra("DOCUMENT_ID_KEY", id)
                    }
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }

                override fun onConfirmDataClickListener(id: Int?) {
                    viewModel.hideMultiSelection()
                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java).apply {
                        putExtra("DOCUMENT_ID_KEY", id)
                    }
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }

                override fun onMoreClickListener(id: Int?) {
                    viewModel.hideMultiSelection()
                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java).apply {
                        putExtra("DOCUMENT_ID_KEY", id)
                        putExtra("SHOW_OPTIONS_KEY", true)
                    }
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }

                override fun onItemSelected(doc: Document) {
                    // Toggles membership, then reports the new count to HomeActivity. The cast
                    // throws if the host is any other activity.
                    if(viewModel.selectedDocuments.contains(doc))
                        viewModel.selectedDocuments.remove(doc)
                    else
                        viewModel.selectedDocuments.add(doc)

                    (requireActivity() as HomeActivity).updateSelectedItems(viewModel.selectedDocuments.size)

                    // Redraws only the tapped row.
                    adapter?.notifyItemChanged(docs.indexOf(doc))
                }
            })

            // With no explicit order, docs is sorted in place by ascending creation date. sortBy
            // places documents with a null date first.
            if(viewModel.orderByShared.isNullOrEmpty() && docs.size > 1)
                docs.sortBy {
                    it.createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                }

            adapter?.submitList(docs)

            listAsGrid()
		}
	}

    private fun listAsGrid() = with(binding) {
        val isList = listViewType()
        (requireActivity() as HomeActivity).showMultiSelection(isList)
        if(!isList) {
            adapter?.isList = false
            val layoutManager = GridLayoutManager(requireContext(), 2)
            gridBtn.text = getString(R.string.kipy_archive_layout_list)
            listImg.setImageResource(R.drawable.ic_list)

            // Removes the single existing decoration so that repeated toggles don't stack spacing;
            // only grid mode adds GridItemDecoration back.
            if(itemsList.itemDecorationCount == 1)
                itemsList.removeItemDecorationAt(0)

            itemsList.addItemDecoration(
                GridItemDecoration(32)
            )

            itemsList.adapter = adapter
            itemsList.layoutManager = layoutManager
        } else {
            if(itemsList.itemDecorationCount == 1)
                itemsList.removeItemDecorationAt(0)

            listImg.setImageResource(R.drawable.grid)
            gridBtn.text = getString(R.string.kipy_archive_layout_grid)
            adapter?.isList = true
            val layoutManager = LinearLayoutManager(requireContext())
            itemsList.layoutManager = layoutManager
        }

        // The cast also holds in grid mode because GridLayoutManager extends LinearLayoutManager.
        // Each call replaces the previous scroll listener, so it always uses the current layout
        // manager.
        binding.nestedScroll.setOnScrollChangeListener(object : NestedPaginationListener(itemsList.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Stops paging when there is no next URL, even if nextPage is set.
                if(meta?.nextUrl.isNullOrEmpty()) return
                viewModel.isLoadingPagination = true
                viewModel.fetchSharedDocs(meta?.nextPage)
            }

            override fun isLoading(): Boolean =
                viewModel.isLoadingPagination

            override fun isLastPage() = meta?.nextPage == null
        })

        // Reattached in both modes so the list shows the adapter built by the latest setupView.
        itemsList.adapter = adapter
    }

	private fun listViewType(): Boolean {
		return viewModel.showAsListShared
	}

	private fun setBannerForSection(banner: ItemBannerBinding) {
		banner.root.show()
        banner.bannerTitle.text = getText(R.string.kipy_archive_banner_shared_title)
        banner.bannerSubtitle.text = getText(R.string.kipy_archive_banner_shared_intro)
        Glide.with(requireContext()).load(R.drawable.img_share)
            .override(1080, 600)
            .into(banner.bannerImg)
        // Closing hides the banner for the rest of this view's life and records it through
        // setShareBannerShown.
        banner.bannerClose.setOnClickListener {
            banner.root.gone()
            showBanner = false
            viewModel.setShareBannerShown()
        }
	}

    /**
     * Filters count as active when either the tag or the category filter is non-blank.
     */
    private fun hasActiveFilters() = viewModel.filterByTagShared.isNotBlank() || viewModel.filterByCategoryShared.isNotBlank()
}
