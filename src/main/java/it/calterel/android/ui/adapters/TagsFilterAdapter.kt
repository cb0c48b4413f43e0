/*
 * Shows TagListItem filters as chips whose selection lives on the items. addAll replaces the whole
 * content and redraws. A tap flips an item's isSelected and rebinds only that row. Unselected
 * chips are underlined with the close view hidden; selected chips lose the underline and show the
 * close view.
 */
package it.calterel.android.ui.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemTagSelectedWhiteBinding
import it.calterel.android.model.tag.TagListItem

class TagsFilterAdapter: RecyclerView.Adapter<TagsFilterAdapter.TagsFilterViewholder>() {

    val list = ArrayList<TagListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsFilterViewholder {
        return TagsFilterViewholder(ItemTagSelectedWhiteBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: TagsFilterViewholder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The parameter shadows the field, so this.list is needed to reach the adapter's own list.
     */
    fun addAll(list: List<TagListItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class TagsFilterViewholder(val binding: ItemTagSelectedWhiteBinding):RecyclerView.ViewHolder(binding.root){
        init {
            // Tapping a tag toggles its selection
            binding.root.setOnClickListener {
                list[adapterPosition].isSelected = !list[adapterPosition].isSelected
                notifyItemChanged(adapterPosition)
            }
        }
        fun bindData(s: TagListItem){
            binding.text.text = s.name
            binding.text.isSelected = s.isSelected
            if(s.isSelected){
                binding.close.visibility = View.VISIBLE
                // ANDing with the inverted flag clears only the underline bit and keeps every
                // other paint flag.
                binding.text.paintFlags = binding.text.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }else{
                // ORing sets the underline bit, so doing it again on a later rebind changes
                // nothing.
                binding.text.paintFlags = binding.text.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.close.visibility = View.GONE
            }
        }
    }
}
