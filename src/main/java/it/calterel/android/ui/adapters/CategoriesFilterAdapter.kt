/*
 * Shows a list of toggleable category chips kept in the adapter's own ArrayList rather than a
 * diffed list. addAll replaces the contents and redraws everything. A tap flips isSelected on the
 * stored item in place, then redraws only that row, so bindData shows or hides the close icon to
 * match.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemCategorySelectedWhiteBinding
import it.calterel.android.model.sort.CategoryListItem

class CategoriesFilterAdapter : RecyclerView.Adapter<CategoriesFilterAdapter.CategoryListViewholder>() {

    val list = ArrayList<CategoryListItem>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewholder =
        CategoryListViewholder(
            ItemCategorySelectedWhiteBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    override fun onBindViewHolder(holder: CategoryListViewholder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Declared inner so the click handler can reach the outer list and call notifyItemChanged.
     */
    inner class CategoryListViewholder(
        val binding: ItemCategorySelectedWhiteBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder in init, so the position is read at click time rather than
            // captured at bind, and the toggle lands on whichever item the recycled row now shows.
            binding.root.setOnClickListener {
                list[adapterPosition].isSelected = !list[adapterPosition].isSelected
                notifyItemChanged(adapterPosition)
            }
        }

        fun bindData(s: CategoryListItem) {

            binding.text.text = s.name
            binding.text.isSelected = s.isSelected
            if(s.isSelected)
                binding.close.visibility = View.VISIBLE
            else
                binding.close.visibility = View.GONE

        }
    }

    fun addAll(list: List<CategoryListItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
