/*
 * Renders the clauses of one legal document as rows of text with a switch, and reports each switch
 * toggle to the OnCheckChanged listener along with the row position. The listener given to the
 * adapter is passed to every ViewHolder it creates, so all rows report to the same receiver. The
 * switch state itself is not stored here.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemLegalClauseBinding
import it.calterel.android.model.user.LegalDocumentClause

class LegalDocumentClauseAdapter(private val listener: OnCheckChanged) : ListAdapter<LegalDocumentClause, LegalDocumentClauseAdapter.ViewHolder>(ConditionsDiffCallback()) {

    /**
     * Receives the new switch value and the adapter position the row had when it was last bound.
     */
    interface OnCheckChanged {
        fun checkChanged(value: Boolean, index: Int)
    }

    class ViewHolder(private val binding: ItemLegalClauseBinding, val listener: OnCheckChanged) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(legalDocumentClause: LegalDocumentClause, position: Int) {
            // required clauses are marked with a star
            val starSymbol = if (legalDocumentClause.required) "*" else ""
            binding.flagText.text = legalDocumentClause.text + starSymbol + "\n"
            binding.flagSwitch.setOnCheckedChangeListener { _, isChecked ->
                listener.checkChanged(isChecked, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalDocumentClauseAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLegalClauseBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: LegalDocumentClauseAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
