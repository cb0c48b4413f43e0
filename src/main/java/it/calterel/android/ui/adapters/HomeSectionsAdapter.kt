/*
 * Renders the home screen as a list of section rows, each holding its own nested RecyclerView.
 * ListAdapter compares submitted HomeSection lists with HomeSectionsDiffCallback. Each bind passes
 * the row's binding and the shared HomeSectionListener to the setFor helper that matches the
 * section type.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemHomeSectionBinding
import it.calterel.android.model.home.HomeSection
import it.calterel.core.data.preferences.Section

class HomeSectionsAdapter(val listener: HomeSectionListener) : ListAdapter<HomeSection, HomeSectionsAdapter.HomeSectionsViewHolder>(HomeSectionsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSectionsViewHolder = LayoutInflater.from(parent.context).run {
        ItemHomeSectionBinding.inflate(this).apply {
            // Without a parent at inflation the root has no layout params; these make each section
            // row span the full width.
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.run {
            HomeSectionsViewHolder(this, listener)
        }
    }

    override fun onBindViewHolder(holder: HomeSectionsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class HomeSectionsViewHolder(val binding: ItemHomeSectionBinding, val listener: HomeSectionListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(homeSection: HomeSection) {
            // The favorite, last-processed and expiring sections all list documents, so they share
            // setForDocuments. A section with no items is hidden inside its helper.
            when(homeSection.section) {
                Section.FAVORITE_DOCUMENTS, Section.LAST_PROCESSED, Section.EXPIRING_DOCUMENTS -> setForDocuments(binding,
                    listener, homeSection)
                Section.TOP_CATEGORIES -> setForCategories(binding, listener, homeSection)
                Section.TOP_TAGS -> setForTags(binding, listener, homeSection)
            }
        }
    }
}
