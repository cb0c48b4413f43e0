package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.documents.Document

/**
 * Rows are the same document when their ids match; any changed property rebinds the row.
 */
class DocumentsDiffCallback : DiffUtil.ItemCallback<Document>() {
    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean = oldItem == newItem
}
