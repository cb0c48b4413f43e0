package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.legal_documents.LegalDocument

/**
 * Pages are the same legal document when their ids match.
 */
class LegalDocumentDiffCallback : DiffUtil.ItemCallback<LegalDocument>() {
    override fun areItemsTheSame(oldItem: LegalDocument, newItem: LegalDocument): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LegalDocument, newItem: LegalDocument): Boolean = oldItem == newItem
}
