/*
 * Lists recent search strings as full-width rows, and tapping a row's text passes that query back
 * through RecentSearchListener. Lists are diffed by RecentSearchDiffCallback. Each bind sets both
 * the text and a fresh click listener, so a recycled row reports the string it now shows.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemRecentSearchBinding

class RecentSearchAdapter(private val listener: RecentSearchListener) :
    ListAdapter<String, RecentSearchAdapter.RecentSearchViewholder>(RecentSearchDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewholder {
        val inflater = LayoutInflater.from(parent.context)
        // Params are set by hand because the binding is inflated with no parent.
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        return RecentSearchViewholder(
            ItemRecentSearchBinding.inflate(inflater).also {
                it.root.layoutParams = params
            }
        )
    }

    override fun onBindViewHolder(holder: RecentSearchViewholder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class RecentSearchViewholder(val binding: ItemRecentSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the text empty and is still forwarded as null when tapped.
         */
        fun bind(item: String?, listener: RecentSearchListener) {
            binding.recentSearchText.text = item

            binding.recentSearchText.setOnClickListener {
                listener.onClickListener(item)
            }
        }
    }


    interface RecentSearchListener {
        fun onClickListener(query: String?)
    }
}
