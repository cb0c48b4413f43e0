/*
 * Lists topic strings in a RecyclerView through ListAdapter, each row showing its topic as the
 * title. A tap on a row passes the row's position, not the topic text, to the
 * SuggestionTopicListener given at construction.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemSuggestionTopicBinding

class SuggestionTopicAdapter(private val listener: SuggestionTopicListener) :
    ListAdapter<String, SuggestionTopicAdapter.SuggestionTopicViewHolder>(
        SuggestionTopicDiffCallback()
    ) {

    class SuggestionTopicViewHolder(val binding: ItemSuggestionTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured when the row is bound, and the click sends that stored value.
         */
        fun bind(topic: String, position: Int, listener: SuggestionTopicListener) = with(binding) {
            title.text = topic
            root.setOnClickListener { listener.onItemClickListener(position) }
        }
    }

    interface SuggestionTopicListener {
        /**
         * Declared nullable, but this adapter only ever passes a non-null position.
         */
        fun onItemClickListener(position: Int?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionTopicViewHolder {
        val binding = ItemSuggestionTopicBinding.inflate(LayoutInflater.from(parent.context))

        return SuggestionTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionTopicViewHolder, position: Int) {
        holder.bind(getItem(position), position, listener)
    }

}
