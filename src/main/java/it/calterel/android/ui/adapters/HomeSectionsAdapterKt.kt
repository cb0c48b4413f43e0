/*
 * Fills one home-section row. Each helper hides the row when its item list is null or empty.
 * Otherwise it shows the row, sets the title, builds a new child adapter that forwards taps to the
 * HomeSectionListener, submits the items, and attaches the adapter with a new LinearLayoutManager.
 * Categories and documents scroll vertically; tags scroll horizontally.
 */
@file:JvmName("HomeSectionsAdapterKt")

package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import it.calterel.android.databinding.ItemHomeSectionBinding
import it.calterel.android.model.documents.Document
import it.calterel.android.model.home.HomeSection
import it.calterel.android.model.tag.Tag
import it.calterel.core.utils.gone
import it.calterel.core.utils.show

internal fun setForCategories(
    binding: ItemHomeSectionBinding,
    listener: HomeSectionListener,
    homeSection: HomeSection
) {
    // The early return leaves the title and any child adapter from an earlier bind in place, just
    // hidden.
    if (homeSection.categories.isNullOrEmpty()) {
        binding.itemLayout.gone()
        return
    }
    // A recycled row may have been hidden by an earlier empty section, so it has to be shown again
    // on every non-empty bind.
    binding.itemLayout.show()
    binding.sectionTitle.text = homeSection.getTitle(binding.root.context)
    // A new adapter is created on every bind, and taps pass the id and name to the listener
    // unchanged.
    val adapter: CategoriesAdapter = CategoriesAdapter(object : CategoriesAdapter.CategoryListener {
        override fun onClickListener(id: Int?, name: String?) {
            listener.onCategoryClicked(id, name)
        }
    })

    adapter.submitList(homeSection.categories)

    // The layout manager is also replaced on every bind, with a vertical orientation for
    // categories.
    binding.itemsList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    binding.itemsList.adapter = adapter
}

internal fun setForTags(
    binding: ItemHomeSectionBinding,
    listener: HomeSectionListener,
    homeSection: HomeSection
) {
    if (homeSection.tags.isNullOrEmpty()) {
        binding.itemLayout.gone()
        return
    }
    binding.itemLayout.show()
    binding.sectionTitle.text = homeSection.getTitle(binding.root.context)
    val adapter: TagsAdapter = TagsAdapter(object : TagsAdapter.TagListener {
        override fun onClickListener(tag: Tag) {
            listener.onTagClicked(tag)
        }
    })

    adapter.submitList(homeSection.tags)

    // Tags are the only section laid out as a horizontal strip.
    binding.itemsList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    binding.itemsList.adapter = adapter
}

internal fun setForDocuments(
    binding: ItemHomeSectionBinding,
    listener: HomeSectionListener,
    homeSection: HomeSection
) {
    if (homeSection.docs.isNullOrEmpty()) {
        binding.itemLayout.gone()
        return
    }
    binding.itemLayout.show()
    binding.sectionTitle.text = homeSection.getTitle(binding.root.context)
    // The open, confirm-data and more taps map to onDocumentClicked, onDocumentToApproveClicked
    // and onDocumentOptionClicked. onItemSelected has an empty body, so selecting a document does
    // nothing in this row.
    val adapter: DocumentsAdapter = DocumentsAdapter(object : DocumentsAdapter.DocumentListener {
        override fun onClickListener(id: Int?) {
            listener.onDocumentClicked(id)
        }

        override fun onConfirmDataClickListener(id: Int?) {
            listener.onDocumentToApproveClicked(id)
        }

        override fun onMoreClickListener(id: Int?) {
            listener.onDocumentOptionClicked(id)
        }

        override fun onItemSelected(doc: Document) {
        }
    })

    adapter.submitList(homeSection.docs)

    // The documents list is vertical, like categories, and gets a new layout manager on every
    // bind.
    binding.itemsList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    binding.itemsList.adapter = adapter
}
