/*
 * Lists sort options by name, showing an up arrow only beside options marked selected, and reports
 * a tapped option to OrderTypeListener. The listener is passed to bind rather than held by the
 * ViewHolder, so each bind installs a click handler that captures the current OrderType.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemOrderTypeBinding
import it.calterel.android.model.sort.OrderType
import it.calterel.core.utils.hide
import it.calterel.core.utils.show

class OrderTypeAdapter(private val listener: OrderTypeListener) : ListAdapter<OrderType, OrderTypeAdapter.OrderTypeViewHolder>(OrderTypeDiffCallback()) {
    class OrderTypeViewHolder(val binding: ItemOrderTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orderType: OrderType, listener: OrderTypeListener) {
            binding.text.text = orderType.name
            // Which options are selected comes entirely from the submitted OrderType values; a tap
            // does not change it here.
            if (orderType.selected) binding.arrowUp.show() else binding.arrowUp.hide()
            binding.root.setOnClickListener {
                listener.onClickListener(orderType)
            }
        }
    }

    interface OrderTypeListener {
        fun onClickListener(orderType: OrderType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no parent, so the root layout attributes in the item XML are not applied.
        val binding = ItemOrderTypeBinding.inflate(layoutInflater)
        return OrderTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderTypeViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }
}
