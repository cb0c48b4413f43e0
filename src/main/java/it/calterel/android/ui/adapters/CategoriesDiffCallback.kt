/*
 * Tells DiffUtil how a new category list maps onto the shown one, so only changed rows are
 * redrawn.
 */
package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.documents.DocumentCategory

/**
 * Rows are the same category when their ids match.
 */
class CategoriesDiffCallback : DiffUtil.ItemCallback<DocumentCategory>() {
    override fun areItemsTheSame(oldItem: DocumentCategory, newItem: DocumentCategory): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only after ids match; unequal means the row is rebound.
     */
    override fun areContentsTheSame(oldItem: DocumentCategory, newItem: DocumentCategory): Boolean = oldItem == newItem
}
