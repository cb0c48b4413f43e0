/*
 * Shows an editable list of email address strings in a RecyclerView, one text field per entry, and
 * reports edits and removals to the host through EmailAddressListener by adapter position. The
 * ListAdapter compares submitted lists with EmailAddressDiffCallback. onBindViewHolder fills each
 * row and keeps its holder out of the recycled pool, and bind attaches a text watcher and a delete
 * click handler that both carry the bound position.
 */
package it.calterel.android.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.calterel.android.databinding.ItemEmailFieldBinding
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toEditable

class EmailAddressAdapter(
    private val listener: EmailAddressListener
) : ListAdapter<String, EmailAddressAdapter.EmailAddressViewHolder>(EmailAddressDiffCallback()) {

    /**
     * Both callbacks receive the position captured when the row was bound, not one looked up when
     * the event happens.
     */
    interface EmailAddressListener {
        fun onEmailAddressChangedListener(value: String, position: Int)

        fun onEmailAddressDeletedListener(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailAddressViewHolder {
        // The row is inflated without a parent, so it gets no layout params from one; setting them
        // here makes it span the list width.
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return EmailAddressViewHolder(
            ItemEmailFieldBinding.inflate(LayoutInflater.from(parent.context))
                .apply { root.layoutParams = layoutParams }
        )
    }

    override fun onBindViewHolder(holder: EmailAddressViewHolder, position: Int) {
        holder.bind(getItem(position), listener, position)
        // Holders are not recycled, so the watcher and click handler that each bind adds, both
        // tied to a position, are not reused on a row for another item.
        holder.setIsRecyclable(false)
    }

    class EmailAddressViewHolder(
        val binding: ItemEmailFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            emailAddress: String?,
            listener: EmailAddressListener,
            position: Int
        ) {
            with(binding) {
                // The first row has no delete button, so the first address cannot be removed from
                // this list's UI.
                if (position == 0) {
                    close.gone()
                } else {
                    close.show()
                }
                // A null address and an empty one both leave the field blank.
                if (emailAddress != null && !emailAddress.isEmpty()) etEmail.setText(
                    emailAddress.toEditable()
                ) else etEmail.setText(null as String?)
                etEmail.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Sends the whole current text after every edit, together with the
                        // position captured at bind time.
                        listener.onEmailAddressChangedListener(s.toString(), position)
                    }
                })

                close.setOnClickListener {
                    listener.onEmailAddressDeletedListener(position)
                }
            }
        }
    }
}
