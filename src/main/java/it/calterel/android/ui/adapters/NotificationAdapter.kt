/*
 * Shows notifications in one of two layouts inside each row: promoted items fill the special
 * layout, all others fill the classic one, and the unused layout is hidden. Both branches set the
 * same row click handler, the category name in upper case, the parsed creation date, the subject
 * and the message. VIEWED and CREATED are the state values that hide the classic layout's line.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemNotificationBinding
import it.calterel.android.model.notifications.Notifications
import it.calterel.core.utils.formatToNotificationDate
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toDate

class NotificationAdapter(val listener: NotificationListener) : ListAdapter<Notifications, NotificationAdapter.NotificationViewholder>(
    NotificationsDiffCallback()
) {
    interface NotificationListener {
        fun onNotificationClicked(notification: Notifications?)
    }

    class NotificationViewholder(val binding: ItemNotificationBinding, val listener: NotificationListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Notifications?) {
            // Only a non-null item with promoted set to true takes this branch. A null item falls
            // through to the classic layout, with every text set to null and its click reporting
            // null.
            if (item?.promoted == true) {
                binding.classicNotification.gone()
                binding.specialNotification.show()
                binding.root.setOnClickListener { listener.onNotificationClicked(item) }
                binding.specialStatus.text = item.notificationCategory?.name?.uppercase()
                // createdAt is parsed with the minute-precision pattern yyyy-MM-dd'T'HH:mm and
                // then reformatted; a null at any step of the chain leaves the text null.
                binding.specialDate.text = item.createdAt?.toDate("yyyy-MM-dd'T'HH:mm")?.formatToNotificationDate()
                binding.specialTitle.text = item.subject
                binding.specialDesc.text = item.message
            } else {
                binding.classicNotification.show()
                binding.specialNotification.gone()

                // draw line only if the state is neither viewed nor created
                if (!(item?.state == VIEWED || item?.state == CREATED)) binding.line.visibility = View.VISIBLE
                else binding.line.visibility = View.GONE
                binding.root.setOnClickListener {
                    listener.onNotificationClicked(item)
                }
                binding.status.text = item?.notificationCategory?.name?.uppercase()
                binding.date.text = item?.createdAt?.toDate("yyyy-MM-dd'T'HH:mm")?.formatToNotificationDate()
                binding.title.text = item?.subject
                binding.desc.text = item?.message
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val params =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Inflated with no parent, so the root layout attributes in the item XML are dropped; the
        // explicit params give full width and content height.
        val binding = ItemNotificationBinding.inflate(layoutInflater)
        binding.root.layoutParams = params
        return NotificationViewholder(binding, listener)
    }

    override fun onBindViewHolder(holder: NotificationViewholder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        const val VIEWED = "viewed"
        const val CREATED = "created"
    }
}
