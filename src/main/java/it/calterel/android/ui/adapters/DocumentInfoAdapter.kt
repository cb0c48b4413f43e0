/*
 * Lists a document's fields as key and value rows, formatting each value by its type before
 * showing it. Items arrive through ListAdapter submission and are compared with
 * DocumentInfoDiffCallback. The holder hides the divider on the first row only and hides the value
 * view when the field has no data. Values are set as Editable through toEditable.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemDocInfoBinding
import it.calterel.android.model.documents.FieldInfo
import it.calterel.core.utils.formatToViewDateDefaults
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toDate
import it.calterel.core.utils.toEditable

class DocumentInfoAdapter constructor(
) : ListAdapter<FieldInfo, DocumentInfoAdapter.DocumentInfoViewHolder>(DocumentInfoDiffCallback()) {

    companion object {
        const val PROCESSED = "processed"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentInfoViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Needed because the binding is inflated without a parent; rows fill the width and wrap
        // their height.
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DocumentInfoViewHolder(ItemDocInfoBinding.inflate(layoutInflater).apply {
            root.layoutParams = params
        })
    }

    override fun onBindViewHolder(
        holder: DocumentInfoViewHolder, position: Int
    ) {
        holder.bind(getItem(position))
    }


    class DocumentInfoViewHolder constructor(val binding: ItemDocInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(info: FieldInfo) {
            // The divider choice uses the holder's adapter position at bind time, so only the row
            // at position 0 hides its divider.
            if (adapterPosition == 0) {
                binding.divider.gone()
            } else {
                binding.divider.show()
            }

            binding.docInfoKey.text = info.name
            // Null or empty data hides the value view entirely instead of showing a blank value.
            if (info.data.isNullOrEmpty()) {
                binding.docInfoValue.gone()
            } else {
                binding.docInfoValue.show()
                when (info.type) {
                    "date" -> {
                        // Try the ISO date first, then fall back to Date.toString() format
                        var date = info.data?.toDate("yyyy-MM-dd")?.formatToViewDateDefaults()
                        // When the first pattern yields null, the second is tried; a null from
                        // both sets the text to null, so the value view stays visible but empty.
                        if(date == null) {
                            date = info.data?.toDate("EEE MMM dd HH:mm:ss zzz yyyy")
                                ?.formatToViewDateDefaults()
                        }
                        binding.docInfoValue.text = date?.toEditable()
                    }

                    "list" -> {
                        // Only F or M, in any case, are shown, uppercased ('f' shows as 'F'), and
                        // other list values show empty.
                        when (info.data?.uppercase()) {
                            "F", "M" -> {
                                binding.docInfoValue.text = info.data?.uppercase()?.toEditable()
                            }
                            else -> {
                                binding.docInfoValue.text = null
                            }
                        }
                    }

                    else -> {
                        // Any other type, including a null type, shows the raw data unchanged.
                        binding.docInfoValue.text = info.data?.toEditable()
                    }
                }
            }
        }
    }

    interface FieldInfoListener {
        fun onClickListener(id: Int?)
    }
}
