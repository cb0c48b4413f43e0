/*
 * Tells DiffUtil how a new clause list maps onto the shown one, so only changed rows are redrawn.
 */
package it.calterel.android.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import it.calterel.android.model.user.LegalDocumentClause

/**
 * Rows are the same clause when their ids match.
 */
class ConditionsDiffCallback : DiffUtil.ItemCallback<LegalDocumentClause>() {
    override fun areItemsTheSame(oldItem: LegalDocumentClause, newItem: LegalDocumentClause): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only after ids match; an unequal clause is rebound in place.
     */
    override fun areContentsTheSame(oldItem: LegalDocumentClause, newItem: LegalDocumentClause): Boolean = oldItem == newItem
}
