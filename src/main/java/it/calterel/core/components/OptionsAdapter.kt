/*
 * Shows Option items as text rows in a RecyclerView and runs an option's action when its text is
 * tapped. OptionsDiffCallback decides which rows change when a new list is submitted.
 */
package it.calterel.core.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.core.R
import it.calterel.core.data.Option

class OptionsAdapter : ListAdapter<Option, OptionsAdapter.ItemOptionViewHolder>(OptionsDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return ItemOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(option: Option) {
            itemView.findViewById<TextView>(R.id.option_text).text = option.text
            // The listener is reset on every bind, so a recycled row drops the previous item's
            // action and takes the action of the option it now shows.
            itemView.findViewById<TextView>(R.id.option_text).setOnClickListener {
                option.action()
            }
        }
    }
}
