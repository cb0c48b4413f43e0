package it.calterel.core.components

import androidx.recyclerview.widget.DiffUtil
import it.calterel.core.data.Option

/**
 * Options carry no id, so the label identifies a row.
 */
class OptionsDiffCallback : DiffUtil.ItemCallback<Option>() {
    override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean =
        oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem == newItem
}
