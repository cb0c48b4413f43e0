package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.sort.OrderType

/**
 * The order code identifies a row; a change of selected rebinds it.
 */
class OrderTypeDiffCallback : DiffUtil.ItemCallback<OrderType>() {
    override fun areItemsTheSame(oldItem: OrderType, newItem: OrderType): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: OrderType, newItem: OrderType): Boolean = oldItem == newItem
}
