package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.walkthroughs.WalkthroughItem

/**
 * Pages are the same walkthrough item when their ids match.
 */
class WalkthroughDiffCallback : DiffUtil.ItemCallback<WalkthroughItem>() {
    override fun areItemsTheSame(oldItem: WalkthroughItem, newItem: WalkthroughItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WalkthroughItem, newItem: WalkthroughItem): Boolean = oldItem == newItem
}
