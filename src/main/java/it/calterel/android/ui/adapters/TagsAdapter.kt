/*
 * Lists Tag items in a RecyclerView through ListAdapter, each row showing the tag name and a files
 * badge built from its taggings count. Tapping a row hands the whole Tag to the TagListener given
 * at construction.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.R
import it.calterel.android.databinding.ItemTagBinding
import it.calterel.android.model.tag.Tag

class TagsAdapter(private val listener: TagListener) :
    ListAdapter<Tag, TagsAdapter.TagsViewHolder>(TagsDiffCallback()) {

    companion object {
        const val PROCESSED = "processed"
    }

    interface TagListener {
        fun onClickListener(tag: Tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        return TagsViewHolder(
            ItemTagBinding.inflate(LayoutInflater.from(parent.context)).also {
                // The binding is inflated without a parent, so the root is given WRAP_CONTENT
                // params for both width and height here, before the holder is made.
                it.root.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class TagsViewHolder(val binding: ItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tag: Tag, listener: TagListener) = with(binding) {
            tagName.text = tag.name
            tagCount.text =
                root.context.getString(R.string.kipy_tagbadge_files, tag.taggingsCount.toString())
            binding.root.setOnClickListener { listener.onClickListener(tag) }

        }
    }
}
