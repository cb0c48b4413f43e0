package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.documents.Field

/**
 * The field code is the key the document's values are kept under, so it identifies the row.
 */
class FieldsDiffCallback : DiffUtil.ItemCallback<Field>() {
    override fun areItemsTheSame(oldItem: Field, newItem: Field): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Field, newItem: Field): Boolean = oldItem == newItem
}
