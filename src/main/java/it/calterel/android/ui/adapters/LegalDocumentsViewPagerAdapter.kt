/*
 * Builds one page per legal document, with its description, a nested list of clauses, and buttons
 * to go back or open the document's detail link. Each bind creates a new
 * LegalDocumentClauseAdapter whose toggles are relayed to LegalDocumentsListener. Each bind also
 * hands the document's clause list to loadClauses, so the listener learns the clauses of whichever
 * page was just bound. Link taps go to the separate OnUrlClickedListener.
 */
package it.calterel.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemLegalDocumentBinding
import it.calterel.android.model.legal_documents.LegalDocument
import it.calterel.android.model.user.LegalDocumentClause
import it.calterel.core.utils.gone
import it.calterel.core.utils.show

class LegalDocumentsViewPagerAdapter(
    private val listener: LegalDocumentsListener,
    private val urlListener: OnUrlClickedListener
) : ListAdapter<LegalDocument, LegalDocumentsViewPagerAdapter.ViewHolder>(LegalDocumentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLegalDocumentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener, urlListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemLegalDocumentBinding,
        val listener: LegalDocumentsListener,
        val urlListener: OnUrlClickedListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(legalDocument: LegalDocument) {
            binding.legalDocument = legalDocument
            // A null description and an empty one are treated alike and hide the view with gone();
            // any other text shows it.
            if (legalDocument.description.isNullOrEmpty()) {
                binding.description.gone()
            } else {
                binding.description.show()
            }
            // A fresh clause adapter on each bind keeps a recycled page from showing the previous
            // document's clauses. The callback only swaps the argument order, passing the clause
            // index with no document identifier.
            val legalDocumentClauseAdapter = LegalDocumentClauseAdapter(object : LegalDocumentClauseAdapter.OnCheckChanged {
                override fun checkChanged(value: Boolean, index: Int) {
                    listener.checkChangedAtIndex(index, value)
                }
            })
            binding.clausesList.adapter = legalDocumentClauseAdapter
            legalDocumentClauseAdapter.submitList(legalDocument.legalDocumentClauses)

            binding.back.setOnClickListener {
                listener.onBackPressed()
            }
            // Skipped when the document has no clause list; otherwise it runs on every bind, so
            // the same list may be delivered more than once.
            legalDocument.legalDocumentClauses?.let {
                listener.loadClauses(it)
            }
            binding.link.setOnClickListener {
                // A missing detailUrl is passed on as an empty string rather than null.
                urlListener.onUrlClicked(legalDocument.detailUrl ?: "")
            }
        }

    }

    interface OnUrlClickedListener {
        fun onUrlClicked(url: String)
    }

    interface LegalDocumentsListener {
        fun checkChangedAtIndex(index: Int, value: Boolean)
        fun loadClauses(clauses: List<LegalDocumentClause>)
        fun onBackPressed()
    }
}
