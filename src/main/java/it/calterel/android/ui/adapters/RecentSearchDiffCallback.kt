package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * A recent search is only its text, so the text is both its identity and its content.
 */
class RecentSearchDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
