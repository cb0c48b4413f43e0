package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.scanning.ScanElementModel

/**
 * Rows are the same category or type when their ids match.
 */
class ScanElementDiffCallback : DiffUtil.ItemCallback<ScanElementModel>() {
    override fun areItemsTheSame(oldItem: ScanElementModel, newItem: ScanElementModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ScanElementModel, newItem: ScanElementModel): Boolean = oldItem == newItem
}
