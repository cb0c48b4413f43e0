package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.notifications.Notifications

/**
 * Rows are the same notification when their ids match; a change such as viewedAt rebinds the row.
 */
class NotificationsDiffCallback : DiffUtil.ItemCallback<Notifications>() {
    override fun areItemsTheSame(oldItem: Notifications, newItem: Notifications): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Notifications, newItem: Notifications): Boolean = oldItem == newItem
}
