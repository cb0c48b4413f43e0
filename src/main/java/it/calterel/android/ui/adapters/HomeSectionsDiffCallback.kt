package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.home.HomeSection

/**
 * A section appears once on the home page, so its Section value identifies the row.
 */
class HomeSectionsDiffCallback : DiffUtil.ItemCallback<HomeSection>() {
    override fun areItemsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean =
        oldItem.section == newItem.section

    override fun areContentsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean = oldItem == newItem
}
