/*
 * Lists shares in a RecyclerView through ListAdapter, so rows come from lists given to submitList
 * and are diffed by SharesDiffCallback. Each row shows the receiver's name and an expiry line. Its
 * more icon passes the bound share to the OnShareClickListener given at construction.
 */
package it.calterel.android.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.R
import it.calterel.android.model.share.Share
import it.calterel.core.utils.formatToPersonalData
import it.calterel.core.utils.toDate

class SharesAdapter(private val listener: OnShareClickListener) :
    ListAdapter<Share, SharesAdapter.ItemShareViewHolder>(SharesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemShareViewHolder {
        return ItemShareViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_share, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ItemShareViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface OnShareClickListener {
        fun onShareClicked(share: Share)
    }

    class ItemShareViewHolder(itemView: View, private val listener: OnShareClickListener) :
        RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(share: Share) {
            // A null userTo or a null name part appears as the text null, because string templates
            // print null that way.
            itemView.findViewById<TextView>(R.id.receiver_name).text =
                "${share.userTo?.firstname} ${share.userTo?.lastname}"

            val expirationTextView = itemView.findViewById<TextView>(R.id.expiration_text)
            // Comparing with true sends both false and null values of forever to the dated branch.
            if (share.forever == true) {
                expirationTextView.text = itemView.context.getString(
                    R.string.kipy_documentshareactions_expiration_never
                )
            } else {
                val lastExpiration = share.expiresAt
                // If expiresAt is null, the safe calls yield null, and that null is passed as the
                // string's format argument.
                val lastExpirationDate =
                    lastExpiration?.toDate("yyyy-MM-dd'T'HH:mm:ss")?.formatToPersonalData()
                expirationTextView.text = itemView.context.getString(
                    R.string.kipy_documentshareactions_expiration_date,
                    lastExpirationDate
                )
            }

            // The listener is set again on every bind, so a recycled row reports the share it now
            // shows rather than an earlier one.
            itemView.findViewById<ImageView>(R.id.share_more).setOnClickListener {
                listener.onShareClicked(share)
            }
        }
    }
}
