package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.documents.FieldInfo

/**
 * FieldInfo has no id; its name labels the row and identifies it.
 */
class DocumentInfoDiffCallback : DiffUtil.ItemCallback<FieldInfo>() {
    override fun areItemsTheSame(oldItem: FieldInfo, newItem: FieldInfo): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: FieldInfo, newItem: FieldInfo): Boolean = oldItem == newItem
}
