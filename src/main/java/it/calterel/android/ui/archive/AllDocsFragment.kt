/*
 * Shows the archive's full document list. Results come from the activity-scoped ArchiveViewModel
 * and are merged into a local list, which is drawn as a list, a grid, a no-results layout or an
 * empty page. onCreateView reads the banner flag, starts the collectors and asks for data. Each
 * successful emission rebuilds the adapter through setupView, and setupView calls isListAsGrid to
 * choose the layout manager and attach a scroll listener that requests meta.nextPage. Item and
 * sort clicks are passed to the optional listener, while the multi-selection state is pushed from
 * the view model into the adapter.
 */
package it.calterel.android.ui.archive

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import it.calterel.android.ui.document.scan.ScanDocumentActivity
import it.calterel.android.ui.home.HomeActivity
import it.calterel.core.components.GridItemDecoration
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader

@AndroidEntryPoint
class AllDocsFragment : Hilt_AllDocsFragment() {

    lateinit var binding: FragmentDocsListBinding
    /**
     * Scoped to the host activity, so selection, layout mode, filters and the pagination flag are
     * shared with the activity rather than kept per fragment.
     */
    private val viewModel: ArchiveViewModel by activityViewModels()

    /**
     * Set from outside; while it is null, the sort, filter and document clicks do nothing.
     */
    var listener: OnUpdateListener? = null

    /**
     * Local merged copy: replaced on page 1 and extended or updated in place on later pages.
     */
    var docs: MutableList<Document> = mutableListOf()
    var adapter: DocumentsAdapter? = null
    /**
     * Metadata of the latest successful result; nextPage and nextUrl decide whether scrolling
     * loads more.
     */
    var meta: DocumentsMeta? = null

    private var showBanner: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own inflater, and the container is not used.
        binding = FragmentDocsListBinding.inflate(layoutInflater)

        arguments?.let {
            showBanner = it.getBoolean("show_banner", false)
        }

        setupObserver()
        fetchData()
        return binding.root
    }

    fun setupObserver() {
        // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.docs.collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Clearing the flag lets isLoading() return false, so the scroll listener
                        // may request the next page.
                        viewModel.isLoadingPagination = false
                        // Rebuilt only from documents in this result; documents without a category
                        // code are skipped.
                        viewModel.availableCategories.clear()

                        result.data?.documents?.forEach { d ->
                            d.documentType?.documentCategory?.code?.let { viewModel.availableCategories.add(it) }
                        }

                        meta = result.data?.meta
                        // The first page replaces the list, later pages are merged by document id
                        if (meta?.currentPage == 1) docs = viewModel.allDocs.toMutableList()
                        else {
                            // Merges from viewModel.allDocs, not from the page payload. Example:
                            // docs holds ids 1,2 and allDocs holds 1,2,3, so 3 is appended and 1
                            // and 2 are updated in place.
                            viewModel.allDocs.forEach {
                                val existing = docs.find { d -> d.id == it.id }
                                if (existing == null) docs.add(it) else existing.update(it)
                            }
                        }
                        // setupView runs on every success, so the adapter and click listeners are
                        // recreated each time.
                        setupView()
                        binding.nextLoadProgress.gone()
                        // Closes the loader opened in the LOADING branch through the same activity
                        // fragment manager.
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.ERROR -> {
                        viewModel.isLoadingPagination = false
                        // On error the pull-to-refresh spinner is stopped here; on success
                        // setupView stops it.
                        binding.refreshLayout.isRefreshing = false
                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.LOADING -> requireContext().showLoader(requireActivity().supportFragmentManager)
                    else -> {}
                }
            }
        }
        // Selection changes are applied only while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showMultiSelection.collect { showMultiSelection ->
                adapter?.showMultiSelection = showMultiSelection
                // The adapter is handed the view model's selectedDocuments, so the rows and
                // onItemSelected read the same collection.
                adapter?.selectedDocuments = viewModel.selectedDocuments
                if (showMultiSelection) binding.actionsBtn.gone() else binding.actionsBtn.show()
                // Full rebind, because every row's selection state may change.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing the fragment always leaves multi-selection mode.
        viewModel.hideMultiSelection()
    }

    private fun fetchData() {
        viewModel.fetchAllDocs()
    }

    private fun setupView() {
        if (showBanner) setBannerForSection(binding.banner)
        else binding.banner.root.gone()

        // true asks the listener for ordering and false for filtering; both use the current
        // section.
        binding.orderByBtn.setOnClickListener { listener?.onSorting(viewModel.selectedSection, true) }
        binding.filterByBtn.setOnClickListener { listener?.onSorting(viewModel.selectedSection, false) }
        binding.gridBtn.setOnClickListener {
            // Flips the shared layout flag, and isListAsGrid then reapplies the layout manager and
            // button labels.
            viewModel.showAsListAll = !viewModel.showAsListAll
            isListAsGrid()
        }
        binding.refreshLayout.apply {
            isRefreshing = false
            // A refresh repeats the initial request without a page argument.
            setOnRefreshListener { fetchData() }
        }
        if (docs.isEmpty()) {
            // Empty with a tag or category filter shows the no-results message; empty with no
            // filter shows the blank page with a scan shortcut.
            if (hasActiveFilters()) {
                // Submitting the empty list clears rows left in an adapter from an earlier result.
                adapter?.submitList(docs)
                binding.itemsList.gone()
                binding.noResultLayout.show()
                binding.blankPage.root.gone()
                binding.noResultsSubtitle.show()
                binding.noResultsSubtitle.text = getString(R.string.kipy_archive_noresults_message)
            } else {
                binding.noResultLayout.gone()
                binding.blankPage.root.show()
                binding.blankPage.blankPageTitle.text = getString(R.string.kipy_archive_empty_all_title)
                binding.blankPage.blankPageSubtitle.text = getString(R.string.kipy_archive_empty_all_intro)
                binding.blankPage.update.setOnClickListener { fetchData() }
                Glide.with(requireContext())
                    .load(R.drawable.home_empty_ic)
                    .override(1080, 600)
                    .into(binding.blankPage.image)

                binding.blankPage.scanLayout.show()
                binding.blankPage.scanButton.setOnClickListener {
                    startActivity(Intent(requireContext(), ScanDocumentActivity::class.java))
                }
            }
        } else {
            binding.itemsList.show()
            binding.blankPage.root.gone()
            binding.noResultLayout.gone()
            // A new adapter is created for each non-empty result and replaces the previous one in
            // isListAsGrid.
            adapter = DocumentsAdapter(object : DocumentsAdapter.DocumentListener {
                override fun onClickListener(id: Int?) {
                    // The detail Intent is not started here; the host receives it via onUpdate
                    // together with the section.
                    var bundle = Intent(requireContext(), DocumentDetailActivity::class.java)
                    bundle.putExtra("DOCUMENT_ID_KEY", id)
                    listener?.onUpdate(viewModel.selectedSection, bundle)
                }

                override fun onConfirmDataClickListener(id: Int?) {
                    viewModel.hideMultiSelection()
                    var bundle = Intent(requireContext(), DocumentDetailActivity::class.java)
                    bundle.putExtra("DOCUMENT_ID_KEY", id)
                    listener?.onUpdate(viewModel.selectedSection, bundle)
                }

                override fun onMoreClickListener(id: Int?) {
                    viewModel.hideMultiSelection()
                    var bundle = Intent(requireContext(), DocumentDetailActivity::class.java)
                    bundle.putExtra("DOCUMENT_ID_KEY", id)
                    // Only the "more" action adds SHOW_OPTIONS_KEY, and it also leaves
                    // multi-selection first.
                    bundle.putExtra("SHOW_OPTIONS_KEY", true)
                    listener?.onUpdate(viewModel.selectedSection, bundle)
                }

                override fun onItemSelected(doc: Document) {
                    // Toggles membership, relying on Document equality for contains and remove.
                    if (viewModel.selectedDocuments.contains(doc)) viewModel.selectedDocuments.remove(doc)
                    else viewModel.selectedDocuments.add(doc)

                    (requireActivity() as HomeActivity).updateSelectedItems(viewModel.selectedDocuments.size)
                    // The row is found by its position in docs, the list submitted to the adapter.
                    adapter?.notifyItemChanged(docs.indexOf(doc))
                }
            })
            adapter?.submitList(docs)
            isListAsGrid()
        }
    }

    private fun isListAsGrid() {
        val showAsList = listViewType()
        (requireActivity() as HomeActivity).showMultiSelection(showAsList)
        val layoutManager: RecyclerView.LayoutManager
        if (!showAsList) {
            adapter?.isList = false
            layoutManager = GridLayoutManager(requireContext(), 2)
            binding.gridBtn.text = getString(R.string.kipy_archive_layout_list)
            binding.listImg.setImageResource(R.drawable.ic_list)
            // Removing the existing decoration first stops grid spacing from stacking when the
            // user toggles list, grid, list, grid.
            if (binding.itemsList.itemDecorationCount == 1) binding.itemsList.removeItemDecorationAt(0)
            binding.itemsList.addItemDecoration(
                GridItemDecoration(
                    32
                )
            )
            binding.itemsList.adapter = adapter
            binding.itemsList.layoutManager = layoutManager
        } else {
            if (binding.itemsList.itemDecorationCount == 1) binding.itemsList.removeItemDecorationAt(0)
            binding.listImg.setImageResource(R.drawable.grid)
            binding.gridBtn.text = getString(R.string.kipy_archive_layout_grid)
            adapter?.isList = true
            layoutManager = LinearLayoutManager(requireContext())
            binding.itemsList.layoutManager = layoutManager
        }

        // The cast works for both branches because GridLayoutManager extends LinearLayoutManager;
        // each call replaces the scroll listener on the nested scroll view.
        binding.nestedScroll.setOnScrollChangeListener(object : NestedPaginationListener(layoutManager as LinearLayoutManager) {
            // A null nextPage is treated as the last page.
            override fun isLastPage(): Boolean = meta?.nextPage == null

            override fun isLoading(): Boolean = viewModel.isLoadingPagination

            override fun loadMoreItems() {
                // An empty or missing next URL also stops loading, even when nextPage is set.
                if (meta?.nextUrl.isNullOrEmpty()) return

                // The flag is set before the request so repeated scroll events don't send it
                // twice; SUCCESS or ERROR clear it again.
                viewModel.isLoadingPagination = true
                viewModel.fetchAllDocs(meta?.nextPage)
            }
        })
        // Attaches the adapter in both branches; the grid branch has already set it once.
        binding.itemsList.adapter = adapter
    }

    private fun listViewType() = viewModel.showAsListAll

    private fun setBannerForSection(banner: ItemBannerBinding) {
        banner.root.show()
        banner.bannerTitle.text = getText(R.string.kipy_archive_banner_all_title)
        banner.bannerSubtitle.text = getText(R.string.kipy_archive_banner_all_intro)
        Glide.with(requireContext())
            .load(R.drawable.archive_banner_ic)
            .override(1080, 600)
            .into(banner.bannerImg)
        banner.bannerClose.setOnClickListener {
            banner.root.gone()
            showBanner = false
            // Records the dismissal in the view model, while showBanner=false keeps later
            // setupView calls in this fragment from showing the banner again.
            viewModel.setAllBannerShown()
        }
    }

    private fun hasActiveFilters(): Boolean {
        // Whitespace-only filter values count as no filter.
        return viewModel.filterByTagAll.isNotBlank() ||
                viewModel.filterByCategoryAll.isNotBlank()
    }
}
