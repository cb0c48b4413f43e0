/*
 * Builds a three-tab archive screen for all, shared and favourite documents, using a ViewPager2
 * with a TabLayout and an ArchiveViewModel shared at activity scope. onCreateView inflates the
 * layout, sends back presses to HomeActivity.goToHome, builds the pages and then shows a one-time
 * coach mark. Each child page holds this fragment as its listener and is answered through onUpdate
 * and onSorting. onSorting reads the section's stored order or filters from the view model and
 * launches OrderByActivity or FilterByActivity through the host activity. Page changes write the
 * section name into the view model, using the same strings that onSorting matches.
 */
package it.calterel.android.ui.archive

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.R
import it.calterel.android.databinding.FragmentArchiveBinding
import it.calterel.android.ui.adapters.TabViewPagerAdapter
import it.calterel.android.ui.home.HomeActivity
import it.calterel.android.ui.sort.FilterByActivity
import it.calterel.android.ui.sort.OrderByActivity
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import timber.log.Timber

@AndroidEntryPoint
class ArchiveFragment : Hilt_ArchiveFragment(), OnUpdateListener {

    private lateinit var binding: FragmentArchiveBinding
    private lateinit var viewPagerAdapter: TabViewPagerAdapter
    private lateinit var listOfFragments: ArrayList<Fragment>

    /**
     * Scoped to the host activity, so this fragment, its child pages and the activity share one
     * instance, and its state outlives this fragment's view.
     */
    private val viewModel: ArchiveViewModel by activityViewModels()

    private var currentPage: Int? = null
    var fromRefresh: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArchiveBinding.inflate(layoutInflater)
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The cast assumes the host is HomeActivity and throws ClassCastException otherwise.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { (requireActivity() as HomeActivity).goToHome() }

        setUpViews()
        showTooltips()
        return binding.root
    }

    private fun setUpViews() {
        Timber.v("REBUILDING ARCHIVE")
        // Pass argument to allDocs fragment
        val allDocsFragmentData = Bundle()
        // The flag is inverted: true means the banner has not been shown yet, so the page should
        // show it.
        allDocsFragmentData.putBoolean(SHOW_BANNER_KEY, !viewModel.hasAllBannerShown())
        val sharedDocsFragmentData = Bundle()
        sharedDocsFragmentData.putBoolean(SHOW_BANNER_KEY, !viewModel.hasShareBannerShown())
        val favDocsFragmentData = Bundle()
        favDocsFragmentData.putBoolean(SHOW_BANNER_KEY, !viewModel.hasFavoriteBannerShown())

        val allDocsFragment = AllDocsFragment().apply {
            listener = this@ArchiveFragment
            arguments = allDocsFragmentData
        }
        val sharedDocsFragment = SharedDocsFragment().apply {
            listener = this@ArchiveFragment
            arguments = sharedDocsFragmentData
        }
        val favDocsFragment = FavDocsFragment().apply {
            listener = this@ArchiveFragment
            arguments = favDocsFragmentData
        }

        // Insertion order fixes the tab positions (0 all, 1 shared, 2 favourites), and these must
        // match the position mappings in onPageSelected and the tab titles below.
        listOfFragments = ArrayList<Fragment>()
            .also {
                it.add(allDocsFragment)
                it.add(sharedDocsFragment)
                it.add(favDocsFragment)
            }
        viewPagerAdapter = TabViewPagerAdapter(requireActivity(), listOfFragments)
        binding.viewPager.also {
            it.adapter = viewPagerAdapter
            it.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                        // A position outside 0..2 leaves selectedSection unchanged.
                        when (position) {
                            0 -> viewModel.selectedSection = "SECTION_ALL"
                            1 -> viewModel.selectedSection = "SECTION_SHARED"
                            2 -> viewModel.selectedSection = "SECTION_FAVORITE"
                        }
                        // In each tab the multiSelection mode needs to be undone
                        if (viewModel.showMultiSelection.value == true) {
                            (requireActivity() as HomeActivity).hideMultiSelection()
                        }
                    }
                }
            )
        }
        // The configure callback runs once for each tab whenever the tabs are built, so currentTab
        // is written for every position in turn, not only for the selected one.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            viewModel.currentTab = position
            when (position) {
                0 -> tab.text = getString(R.string.kipy_archive_tab_all)
                1 -> tab.text = getString(R.string.kipy_archive_tab_shared)
                2 -> tab.text = getString(R.string.kipy_archive_tab_favourites)
            }
        }.attach()

        // Called from onCreateView, so all three lists are fetched again each time the view is
        // recreated.
        viewModel.fetchAllDocs()
        viewModel.fetchSharedDocs()
        viewModel.fetchFavoriteDocs()
    }

    /**
     * Runs on show and hide fragment transactions, not on ViewPager page changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Whenever this fragment's visibility changes make sure to hide multiselection mode
        viewModel.hideMultiSelection()
    }

    private fun showTooltips() {
        // The flag is saved before the coach mark appears, so it shows at most once, even if the
        // user leaves without tapping.
        if (viewModel.hasTooltipShown())
            return
        viewModel.setTooltipShown()
        with(binding) {
            coachmarkLayout.show()
            coachmarkLayout.setOnClickListener {
                coachmarkLayout.gone()
            }
            continueBtn.setOnClickListener {
                coachmarkLayout.gone()
            }
        }
    }
    private fun goToOrderBy(section: String, orderBy: String?) {
        // The result is delivered to HomeActivity under ORDER_BY_CODE, not to this fragment,
        // because the activity starts the request.
        val orderByIntent = Intent(requireContext(), OrderByActivity::class.java)
        orderByIntent.putExtra("ORDER_BY_KEY", orderBy)
        orderByIntent.putExtra("SECTION", section)
        (requireActivity() as HomeActivity).startActivityForResult(orderByIntent, HomeActivity.ORDER_BY_CODE)
    }

    private fun goToFilterBy(
        section: String,
        selectedCategories: Array<String>,
        selectedTags: Array<String>
    ) {
        val filterByIntent = Intent(requireContext(), FilterByActivity::class.java)
        filterByIntent.putExtra("CATEGORIES_KEY", selectedCategories)
        filterByIntent.putExtra("TAGS_KEY", selectedTags)
        filterByIntent.putExtra("SECTION", section)
        val categories = ArrayList<String>()
        // The categories are copied into an ArrayList because putStringArrayListExtra accepts only
        // ArrayList<String>.
        viewModel.availableCategories.forEach { categories.add(it) }
        filterByIntent.putStringArrayListExtra("USED_CATEGORY_KEY", categories)
        (requireActivity() as HomeActivity).startActivityForResult(filterByIntent, HomeActivity.FILTER_BY_CODE)
    }

    /**
     * The child page builds the intent, and the result returns to HomeActivity under ARCHIVE_CODE.
     */
    override fun onUpdate(section: String, intent: Intent) {
        (requireActivity() as HomeActivity).startActivityForResult(intent, HomeActivity.ARCHIVE_CODE)
    }

    override fun onSorting(section: String, isOrderBy: Boolean) {
        // Picks the order or filter state for the section string a child page reports. For
        // example, ("SECTION_SHARED", false) opens FilterByActivity with the shared categories and
        // tags. Any other string does nothing.
        when (section) {
            "SECTION_FAVORITE" -> {
                if (isOrderBy) {
                    goToOrderBy("SECTION_FAVORITE", viewModel.orderByFavorite)
                } else {
                    goToFilterBy("SECTION_FAVORITE", viewModel.selectedCategoriesFavorite, viewModel.selectedTagsFavorite)
                }
            }
            "SECTION_SHARED" -> {
                if (isOrderBy) {
                    goToOrderBy("SECTION_SHARED", viewModel.orderByShared)
                } else {
                    goToFilterBy("SECTION_SHARED", viewModel.selectedCategoriesShared, viewModel.selectedTagsShared)
                }
            }
            "SECTION_ALL" -> {
                if (isOrderBy) {
                    goToOrderBy("SECTION_ALL", viewModel.orderByAll)
                } else {
                    goToFilterBy("SECTION_ALL", viewModel.selectedCategoriesAll, viewModel.selectedTagsAll)
                }
            }
        }
    }

    companion object {

        /**
         * The key under which each child page's arguments Bundle carries its show-banner flag.
         */
        const val SHOW_BANNER_KEY = "show_banner"
    }
}
