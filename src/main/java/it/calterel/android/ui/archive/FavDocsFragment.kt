/*
 * Shows the user's favourite documents from the activity-scoped ArchiveViewModel as a paged list
 * or a two-column grid. onCreateView reads the banner flag, starts two collectors and requests the
 * first page. Each SUCCESS emission merges the view model's favourite list into the local docs
 * list and rebuilds the screen in setupView. That screen is a no-results page when filters are
 * set, an empty-favourites page, or the list with a fresh adapter. isListAsGrid applies the layout
 * and attaches scroll pagination, guarded by the view model's isLoadingPagination flag, which
 * SUCCESS and ERROR clear. Item clicks and sort or filter taps go to listener together with the
 * selected section.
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

@AndroidEntryPoint
class FavDocsFragment : Hilt_FavDocsFragment() {

    /**
     * Scoped to the hosting activity, so selection, layout and filter state are shared with
     * whatever else uses this view model there.
     */
    private val viewModel: ArchiveViewModel by activityViewModels()
    private lateinit var binding: FragmentDocsListBinding
    /**
     * Pagination info from the most recent successful response; the scroll listener reads its
     * nextUrl and nextPage to decide whether another page exists.
     */
    private var meta: DocumentsMeta? = null
    /**
     * Set from the "show_banner" argument and cleared when the banner is closed, so later rebuilds
     * in setupView don't show it again.
     */
    private var showBanner = false
    /**
     * Receives sorting requests and document-detail intents; when null, those clicks do nothing.
     */
    var listener : OnUpdateListener? = null
    private var adapter: DocumentsAdapter? = null
    // local copy of the favorite documents shown in the list
    private var docs = mutableListOf<Document>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocsListBinding.inflate(layoutInflater)
        arguments?.let {
            showBanner = it.getBoolean("show_banner", false)
        }
        setupObserver()
        fetchData()
        return binding.root
    }

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.favoriteDocs.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Releasing the flag lets the scroll listener request the next page again.
                        viewModel.isLoadingPagination = false

                        meta = it.data?.meta

                        // the list is rebuilt only for the first page
                        if (meta?.currentPage == 1) {
                            // Starting over from the view model's list keeps a refreshed first
                            // page from being appended to the documents already shown.
                            docs = viewModel.favoriteDocsList.toMutableList()
                        }

                        // An entry whose id is not yet in docs is appended; an entry whose id
                        // matches is passed to update on the existing object, so an id appears at
                        // most once in docs.
                        viewModel.favoriteDocsList.forEach { doc ->
                            val savedDoc = docs.firstOrNull { it.id == doc.id }
                            if (savedDoc == null) {
                                docs.add(doc)
                            } else {
                                savedDoc.update(doc)
                            }
                        }

                        setupView()

                        binding.nextLoadProgress.gone()

                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    Status.LOADING -> {
                        requireContext().showLoader(requireActivity().supportFragmentManager)
                    }
                    Status.ERROR -> {
                        viewModel.isLoadingPagination = false
                        // The refresh spinner must be stopped here because setupView, which resets
                        // it on success, is not called on error.
                        binding.refreshLayout.isRefreshing = false
                        binding.nextLoadProgress.gone()

                        requireContext().dismissLoader(requireActivity().supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }

        // Only runs while resumed; it pushes the selection mode and the shared selected set into
        // the current adapter and hides the actions button during selection.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showMultiSelection.collect {
                adapter?.apply {
                    showMultiSelection = it
                    selectedDocuments = viewModel.selectedDocuments
                }

                if (it){
                    binding.actionsBtn.gone()
                }
                else{
                    binding.actionsBtn.show()
                }

                // A full refresh is needed because every row's appearance depends on
                // showMultiSelection.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Any hide or show transition leaves selection mode, so a selection never carries over
        // between tabs.
        viewModel.hideMultiSelection()
    }

    private fun fetchData() {
        viewModel.fetchFavoriteDocs()
    }

    private fun setupView() {
        if (showBanner) {
            setBannerForSection(binding.banner)
        } else {
            binding.banner.root.gone()
        }

        binding.orderByBtn.setOnClickListener {
            listener?.onSorting(viewModel.selectedSection, true)
        }

        binding.filterByBtn.setOnClickListener {
            listener?.onSorting(viewModel.selectedSection, false)
        }

        binding.gridBtn.setOnClickListener {
            viewModel.showAsListFavorite = !viewModel.showAsListFavorite
            isListAsGrid()
        }

        // Clears the pull-to-refresh spinner once fresh data has arrived.
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.setOnRefreshListener {
            fetchData()
        }

        if (docs.isNullOrEmpty()) {

            // With an active tag or category filter, an empty result means no match, so the
            // no-results layout is shown instead of the empty-favourites page.
            if(hasActiveFilters()) {
                adapter?.notifyDataSetChanged()
                binding.itemsList.gone()
                binding.blankPage.root.gone()
                binding.noResultLayout.show()
                binding.noResultsSubtitle.show()
                binding.noResultsSubtitle.text = getString(R.string.kipy_archive_noresults_message)

            } else {
                binding.noResultLayout.gone()
                binding.blankPage.root.show()
                binding.blankPage.blankPageTitle.text = getString(R.string.kipy_archive_empty_favourites_title)
                binding.blankPage.blankPageSubtitle.text = getString(R.string.kipy_archive_empty_favourites_intro)

                // The retry button on the empty page reloads the favourites.
                binding.blankPage.update.setOnClickListener {
                    fetchData()
                }

                Glide.with(requireContext()).load(R.drawable.ic_archive_favourite_blank).override(1080, 600)
                    .into(binding.blankPage.image)

                binding.blankPage.scanLayout.gone()
            }

        } else {
            binding.itemsList.show()

            binding.blankPage.root.gone()
            binding.noResultLayout.gone()


            // A new adapter is built on every non-empty rebuild; the selection collector reaches
            // it through the adapter field.
            adapter = DocumentsAdapter(object: DocumentsAdapter.DocumentListener{
                override fun onClickListener(id: Int?) {
                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                        .putExtra("DOCUMENT_ID_KEY", id)
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }
                override fun onMoreClickListener(id: Int?) {
                    viewModel.hideMultiSelection()

                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                        .putExtra("DOCUMENT_ID_KEY", id)
                        .putExtra("SHOW_OPTIONS_KEY", true)
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }

                override fun onConfirmDataClickListener(id: Int?) {
                    viewModel.hideMultiSelection()

                    val intent = Intent(requireContext(), DocumentDetailActivity::class.java)
                        .putExtra("DOCUMENT_ID_KEY", id)
                    listener?.onUpdate(viewModel.selectedSection, intent)
                }

                override fun onItemSelected(doc: Document) {
                    // Tapping toggles membership in the shared selection, then the activity is
                    // told the new count.
                    if(viewModel.selectedDocuments.contains(doc))
                        viewModel.selectedDocuments.remove(doc)
                    else
                        viewModel.selectedDocuments.add(doc)

                    (requireActivity() as HomeActivity).updateSelectedItems(viewModel.selectedDocuments.size)
                    // Only the tapped row is redrawn, located by its position in docs.
                    adapter?.notifyItemChanged(docs.indexOf(doc))
                }
            }).apply {
                submitList(docs)
            }

            isListAsGrid()
        }
    }

    private fun isListAsGrid() {
        (requireActivity() as HomeActivity).showMultiSelection(listViewType())

        when (listViewType()) {
            true -> {
                binding.itemsList.apply {

                    // The list never carries more than one decoration, so at most one is removed
                    // before switching.
                    if (itemDecorationCount == 1)
                        removeItemDecorationAt(0)

                    binding.listImg.setImageResource(R.drawable.grid)
                    binding.gridBtn.text = getString(R.string.kipy_archive_layout_grid)
                    this@FavDocsFragment.adapter?.isList = true

                    layoutManager = LinearLayoutManager(requireContext())
                }
            }
            else -> {
                adapter?.isList = false
                val layoutManager = GridLayoutManager(requireContext(), 2)
                binding.gridBtn.text = getString(R.string.kipy_archive_layout_list)
                binding.listImg.setImageResource(R.drawable.ic_list)
                if (binding.itemsList.itemDecorationCount == 1)
                    binding.itemsList.removeItemDecorationAt(0)
                // The grid decoration is added only after the old one is removed, so repeated
                // toggles don't stack spacing.
                binding.itemsList.addItemDecoration(GridItemDecoration(32))
                binding.itemsList.adapter = adapter
                binding.itemsList.layoutManager = layoutManager
            }
        }

        // The cast holds in both branches because GridLayoutManager extends LinearLayoutManager.
        binding.nestedScroll.setOnScrollChangeListener(object : NestedPaginationListener(binding.itemsList.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // With no next URL there is nothing more to load, so the flag is left untouched.
                if (meta?.nextUrl.isNullOrEmpty()) {
                    return
                }

                // Set before the request so isLoading blocks duplicate page loads until the
                // collector sees SUCCESS or ERROR.
                viewModel.isLoadingPagination = true
                viewModel.fetchFavoriteDocs(meta?.nextPage)
            }

            override fun isLastPage(): Boolean {
                return meta?.nextPage == null
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoadingPagination
            }
        })

        // Attaching after the layout manager means the adapter is also set in list mode, where the
        // true branch never assigns it.
        binding.itemsList.adapter = adapter
    }

    /**
     * true means list layout, false means two-column grid.
     */
    private fun listViewType(): Boolean {
       return viewModel.showAsListFavorite
    }

    private fun setBannerForSection(banner: ItemBannerBinding) {
        banner.root.show()
        banner.bannerTitle.text = getText(R.string.kipy_archive_banner_favourites_title)
        banner.bannerSubtitle.text = getText(R.string.kipy_archive_banner_favourites_intro)
        Glide.with(requireContext()).load(R.drawable.favorite_banner_ic).override(1080, 600)
            .into(banner.bannerImg)
        // Closing hides the banner, clears the local flag and records in the view model that the
        // favourites banner was shown.
        banner.bannerClose.setOnClickListener {
            banner.root.gone()
            showBanner = false
            viewModel.setFavoriteBannerShown()
        }
    }

    /**
     * A filter counts as active when the tag or category filter holds non-whitespace text.
     */
    private fun hasActiveFilters(): Boolean {
        return (viewModel.filterByTagFavorite.isNotBlank()
                || viewModel.filterByCategoryFavorite.isNotBlank())
    }
}
