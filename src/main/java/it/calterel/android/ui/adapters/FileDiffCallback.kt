package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import java.io.File

/**
 * A picture is the same row when its path is the same.
 */
class FileDiffCallback : DiffUtil.ItemCallback<File>() {
    override fun areItemsTheSame(oldItem: File, newItem: File): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
}
