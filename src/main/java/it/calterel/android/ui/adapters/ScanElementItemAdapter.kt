/*
 * Shows scan elements as rows with a title and subtitle, and tapping a row reports that element's
 * id to ScanElementListener. The id may be null. The ListAdapter diffs lists with
 * ScanElementDiffCallback, and every holder is built from the same layout.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemScanElementBinding
import it.calterel.android.model.scanning.ScanElementModel

class ScanElementItemAdapter(private val listener: ScanElementListener) :
    ListAdapter<ScanElementModel, ScanElementItemAdapter.ScanElementViewHolder>(ScanElementDiffCallback()) {

    /**
     * Inflated with no parent and, unlike the other adapters here, given no layout params of its
     * own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanElementViewHolder =
        ScanElementViewHolder(ItemScanElementBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: ScanElementViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            listener
        )
    }

    class ScanElementViewHolder(val binding: ItemScanElementBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(scanElementModel: ScanElementModel, listener: ScanElementListener) {
            binding.apply {
                title.text = scanElementModel.title
                subtitle.text = scanElementModel.subTitle

                // Setting the listener on each bind ties a recycled row to the model it currently
                // shows, so the id sent is always the one on screen.
                root.setOnClickListener {
                    listener.onItemClickListener(scanElementModel.id)
                }
            }
        }
    }

    interface ScanElementListener {
        fun onItemClickListener(id: Int?)
    }
}
