/*
 * Shows TagListItem entries as tappable chips whose selection is kept in the items themselves.
 * addData appends one item and redraws everything. A tap flips the item's isSelected and rebinds
 * only that row, which then shows or hides the close view.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemTagSelectedBinding
import it.calterel.android.model.tag.TagListItem

class TagListAdapter: RecyclerView.Adapter<TagListAdapter.TagListViewholder>() {

    val list = ArrayList<TagListItem>()

    fun addData(t:TagListItem){
        list.add(t)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagListViewholder {
        return TagListViewholder(ItemTagSelectedBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: TagListViewholder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner, so the click handler can reach the adapter's list and notifyItemChanged.
     */
    inner class TagListViewholder(val binding: ItemTagSelectedBinding):RecyclerView.ViewHolder(binding.root){
        init {
            // Tapping a tag toggles its selection
            binding.root.setOnClickListener {
                // The flag lives on the item, so it survives view recycling: bindData reads it
                // back each time the row is shown.
                list[adapterPosition].isSelected = !list[adapterPosition].isSelected
                notifyItemChanged(adapterPosition)
            }
        }
        fun bindData(s:TagListItem){
            binding.text.text = s.name
            binding.text.isSelected = s.isSelected
            if(s.isSelected){
                binding.close.visibility = View.VISIBLE
            }else{
                binding.close.visibility = View.GONE
            }
        }
    }

}
