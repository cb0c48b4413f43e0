package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.share.Share

/**
 * Rows are the same share when their ids match.
 */
class SharesDiffCallback : DiffUtil.ItemCallback<Share>() {
    override fun areItemsTheSame(oldItem: Share, newItem: Share): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Share, newItem: Share): Boolean = oldItem == newItem
}
