/*
 * Lets the user choose which categories and tags to filter by, then hands that choice back to the
 * screen that launched it. onCreate seeds the selection lists from the intent extras, then
 * setupObserver asks the view model to fetch categories and tags. When the categories resource
 * reports success, setupView builds two wrapping flexbox lists and marks entries that were already
 * selected. Apply returns the selected category ids and tag names; reset returns empty arrays.
 * Both echo the section extra back with RESULT_OK and finish.
 */
package it.calterel.android.ui.sort

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import it.calterel.android.databinding.ActivityFilterByBinding
import it.calterel.android.model.sort.CategoryListItem
import it.calterel.android.model.tag.TagListItem
import it.calterel.android.ui.adapters.CategoriesFilterAdapter
import it.calterel.android.ui.adapters.TagsFilterAdapter
import it.calterel.core.data.Status
import it.calterel.core.utils.dismissLoader
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.showLoader
import kotlinx.coroutines.flow.combine

@AndroidEntryPoint
class FilterByActivity : Hilt_FilterByActivity() {
    private val viewModel: FilterViewModel by viewModels()
    private lateinit var binding: ActivityFilterByBinding
    private lateinit var categoriesAdapter: CategoriesFilterAdapter
    private lateinit var tagsAdapter: TagsFilterAdapter
    /**
     * Category ids kept as strings. Seeded from the intent and rebuilt from the adapter when apply
     * is tapped.
     */
    private val selectedCategories: ArrayList<String> = arrayListOf()
    private val usedCategories: ArrayList<String> = arrayListOf()
    /**
     * Tags are identified by name, not by id, both when matching and when returned.
     */
    private val selectedTags: ArrayList<String> = arrayListOf()
    /**
     * Returned unchanged in both result intents; stays null when the intent has no extras or no
     * section.
     */
    private var section: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterByBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        section = intent.extras?.getString(SECTION_KEY)
        val data = extras?.getStringArray(CATEGORIES_KEY)
        val usedCategory = extras?.getStringArrayList(USED_CATEGORY_KEY)
        val tagsData = extras?.getStringArray(TAGS_KEY)
        // A missing array leaves the list empty, so nothing starts preselected.
        if (data != null) {
            for (item in data) {
                selectedCategories.add(item)
            }
        }
        if (tagsData != null) {
            for (item in tagsData) {
                selectedTags.add(item)
            }
        }
        binding.close.setOnClickListener { onBackPressed() }
        setupObserver()
    }

    private fun setupObserver() {
        // launchWhenStarted suspends the collector while the activity is below the started state.
        lifecycleScope.launchWhenStarted {
            // Only the categories resource drives the loader and view state
            combine(viewModel.categories, viewModel.tags) { cat, tag ->
                cat
            }.collect {
                // combine waits until both flows have emitted once and re-emits on a change to
                // either one, but only the categories status is inspected. SUCCESS can therefore
                // arrive more than once, and each time setupView rebuilds the lists. ERROR
                // finishes without calling setResult, so the caller gets RESULT_CANCELED.
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader(supportFragmentManager)
                        setupView()
                    }
                    Status.ERROR -> {
                        dismissLoader(supportFragmentManager)
                        finish()
                    }
                    Status.LOADING -> {
                        showLoader(supportFragmentManager)
                    }
                    else -> {}
                }
            }
        }
        viewModel.fetchCategories()
        viewModel.fetchTags()
    }

    private fun setupView() {
        // Clearing first keeps a repeated SUCCESS from appending duplicate items.
        viewModel.mCategories.clear()
        viewModel.mTags.clear()
        // An id is compared as text. For example, category 7 becomes "7" and is preselected only
        // if "7" was in the incoming array.
        viewModel.getCategories()?.forEach { category ->
            viewModel.mCategories.add(
                CategoryListItem(
                    category.id.toString(),
                    category.name,
                    selectedCategories.contains(category.id.toString())
                )
            )
        }
        viewModel.getTags()?.forEach { tag ->
            viewModel.mTags.add(
                TagListItem(
                    tag.name,
                    selectedTags.contains(tag.name)
                )
            )
        }
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        val tagLayoutManager = FlexboxLayoutManager(this)
        tagLayoutManager.flexWrap = FlexWrap.WRAP
        binding.categories.layoutManager = flexboxLayoutManager
        categoriesAdapter = CategoriesFilterAdapter()
        categoriesAdapter.addAll(viewModel.mCategories)
        binding.categories.adapter = categoriesAdapter
        binding.tags.layoutManager = tagLayoutManager
        tagsAdapter = TagsFilterAdapter()
        tagsAdapter.addAll(viewModel.mTags)
        binding.tags.adapter = tagsAdapter
        // The tag heading and list are hidden together when there are no tags to offer.
        if (viewModel.mTags.isEmpty()) {
            binding.filterByTag.gone()
            binding.tags.gone()
        } else {
            binding.filterByTag.show()
            binding.tags.show()
        }
        // The selection is rebuilt from the adapters' current state rather than from the incoming
        // lists. For example, if "3" came in preselected and the user deselected it, "3" is
        // dropped.
        binding.apply.setOnClickListener {
            selectedCategories.clear()
            selectedTags.clear()
            categoriesAdapter.list.filter { it.isSelected }.forEach {
                selectedCategories.add(it.id.toString())
            }
            tagsAdapter.list.filter { it.isSelected }.forEach {
                selectedTags.add(it.name.toString())
            }

            val resultIntent = Intent()
            resultIntent.putExtra(CATEGORIES_KEY, selectedCategories.toTypedArray())
            resultIntent.putExtra(TAGS_KEY, selectedTags.toTypedArray())
            resultIntent.putExtra(SECTION_KEY, section)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // Empty arrays are sent instead of leaving the extras out, so the caller reads an explicit
        // empty selection under the same keys that apply uses.
        binding.resetFilter.setOnClickListener {
            val resultIntent = Intent()
            resultIntent.putExtra(CATEGORIES_KEY, arrayOf<String>())
            resultIntent.putExtra(TAGS_KEY, arrayOf<String>())
            resultIntent.putExtra(SECTION_KEY, section)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
    /**
     * These keys are shared by the launching intent and the result intent.
     */
    companion object {
        const val CATEGORIES_KEY = "CATEGORIES_KEY"
        const val USED_CATEGORY_KEY = "USED_CATEGORY_KEY"
        const val TAGS_KEY = "TAGS_KEY"
        const val SECTION_KEY = "SECTION"
    }
}
