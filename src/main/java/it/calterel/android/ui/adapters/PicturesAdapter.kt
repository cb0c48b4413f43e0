/*
 * Shows a list of image files, each loaded by Glide into a full-width row with a delete button.
 * The adapter diffs submitted file lists through FileDiffCallback, creates one holder per row and,
 * on bind, hands each holder its File and the shared listener. A delete tap first opens a
 * confirmation dialog, and only confirming it reaches PictureClickListener.onRemove. The adapter
 * itself never drops the file from its list, so the owner must submit a new list for the row to go
 * away.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import it.calterel.android.R
import it.calterel.android.databinding.ItemPictureBinding
import it.calterel.core.utils.showDialog
import java.io.File

class PicturesAdapter(private val listener: PictureClickListener) : ListAdapter<File, PicturesAdapter.PicturesViewHolder>(
    FileDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicturesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating the binding with no parent drops the layout root's own params, so full width
        // and wrapped height are set here by hand.
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        return PicturesViewHolder(
            ItemPictureBinding.inflate(inflater).also {
                it.root.layoutParams = params
            }
        )
    }

    override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class PicturesViewHolder(val binding: ItemPictureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: File, listener: PictureClickListener) {
            binding.apply {
                Glide.with(root.context)
                    .load(file)
                    .override(1080, 600)
                    .fitCenter()
                    .into(picture)

                // The click listener is replaced on each bind, so a recycled row always offers to
                // delete the file it currently shows.
                deleteFile.setOnClickListener {
                    root.context.showDialog(
                        title = root.context.getString(R.string.kipy_common_warning),
                        message = root.context.getString(R.string.kipy_scanintro_scan_files_delete_message),
                        confirmText = R.string.kipy_scanintro_scan_close_message_confirm,
                        confirmAction = {
                            listener.onRemove(file)
                        },
                        cancelAction = {},
                        cancelText = R.string.kipy_scanintro_scan_close_message_cancel,
                    )
                }
            }
        }
    }

    interface PictureClickListener {
        fun onRemove(file: File)
    }
}
