/*
 * Shows document categories in a RecyclerView, each row with a Glide-loaded icon, a name and a
 * file count, and reports taps through the CategoryListener given at construction. ListAdapter
 * diffs submitted lists with CategoriesDiffCallback, and onBindViewHolder hands the current item
 * and the listener to the holder.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import it.calterel.android.R
import it.calterel.android.databinding.ItemCategoryBinding
import it.calterel.android.model.documents.DocumentCategory

class CategoriesAdapter constructor(
    private val listener: CategoryListener
) : ListAdapter<DocumentCategory, CategoriesAdapter.CategoriesViewHolder>(CategoriesDiffCallback()) {

    companion object {
        const val PROCESSED = "processed"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoriesViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The binding is inflated without a parent, so its root has no layout params; these make
        // each row fill the width and wrap its height.
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CategoriesViewHolder(ItemCategoryBinding.inflate(layoutInflater).apply {
            root.layoutParams = params
        })
    }

    override fun onBindViewHolder(
        holder: CategoriesViewHolder, position: Int
    ) {
        holder.bind(getItem(position), listener)
    }


    class CategoriesViewHolder constructor(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: DocumentCategory, listener: CategoryListener) {
            Glide.with(binding.root)
                .load(category.icon?.url ?: "").into(binding.categoryImg)
            binding.categoryName.text = category.name
            binding.categoryCount.text =
                binding.root.context.getString(
                    R.string.kipy_tagbadge_files,
                    category.count.toString()
                )
            // The click listener is replaced on every bind, so a recycled row reports the id and
            // name of the category it now shows, even when either is null.
            binding.root.setOnClickListener {
                listener.onClickListener(category.id, category.name)
            }
        }

    }

    interface CategoryListener {
        fun onClickListener(id: Int?, name: String?)
    }
}
