package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.core.data.preferences.HomeSectionPreference

/**
 * Each section has one preference, so its Section value identifies the row.
 */
class HomePreferencesDiffCallback : DiffUtil.ItemCallback<HomeSectionPreference>() {
    override fun areItemsTheSame(oldItem: HomeSectionPreference, newItem: HomeSectionPreference): Boolean =
        oldItem.section == newItem.section

    override fun areContentsTheSame(oldItem: HomeSectionPreference, newItem: HomeSectionPreference): Boolean = oldItem == newItem
}
