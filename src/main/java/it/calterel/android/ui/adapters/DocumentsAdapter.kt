/*
 * Shows Document items in a RecyclerView, either as list rows or as grid cards depending on
 * isList. onCreateViewHolder inflates exactly one of the two bindings, and the view holder
 * branches on which one it got. On each bind the holder sets overlays by document state and review
 * status, and routes clicks to DocumentListener with the document id. The list layout also shows
 * owner, sharing and multi-selection UI, which reads the adapter's showMultiSelection flag and
 * selectedDocuments list. Changes to those fields only show on rows that are bound again.
 */
package it.calterel.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import it.calterel.android.R
import it.calterel.android.databinding.ItemDocumentGridBinding
import it.calterel.android.databinding.ItemDocumentHomeBinding
import it.calterel.android.model.documents.Document
import it.calterel.core.utils.gone
import it.calterel.core.utils.show
import it.calterel.core.utils.toggle

class DocumentsAdapter(
    private val listener: DocumentListener,
    var isList: Boolean = true,
    var addBottomSpace: Boolean = false
) : ListAdapter<Document, DocumentsAdapter.DocumentsViewHolder>(DocumentsDiffCallback()) {

    /**
     * Read only during bind, so flipping it affects visible rows only after they are rebound, for
     * example through notifyDataSetChanged.
     */
    var showMultiSelection = false
    /**
     * The adapter never changes this list itself. Rows count as selected through contains, so
     * Document equality decides which checkbox is ticked.
     */
    var selectedDocuments: MutableList<Document> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentsViewHolder {
        var listBinding: ItemDocumentHomeBinding? = null
        var gridBinding: ItemDocumentGridBinding? = null
        val params: RecyclerView.LayoutParams
        // getItemViewType is not overridden, so holders that already exist keep their layout after
        // isList changes. Only newly created holders pick up the new value.
        if (isList) {
            params =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // Inflating without a parent drops the root's XML layout attributes, which is why
            // params are set on the root by hand.
            listBinding = ItemDocumentHomeBinding.inflate(LayoutInflater.from(parent.context))
            listBinding.root.layoutParams = params
        } else {
            // A width of -1 is the same value as MATCH_PARENT used in the list branch.
            params =
                RecyclerView.LayoutParams(-1, RecyclerView.LayoutParams.WRAP_CONTENT)
            gridBinding = ItemDocumentGridBinding.inflate(LayoutInflater.from(parent.context))
            gridBinding.root.layoutParams = params
        }
        // Exactly one of the two bindings is non-null here, and the holder relies on that.
        return DocumentsViewHolder(listBinding, gridBinding)
    }

    override fun onBindViewHolder(
        holder: DocumentsViewHolder,
        position: Int
    ) {
        val doc = getItem(position)
        // The bottom-space flag is true for only one row: with five items, only position 4 gets
        // it, and only when addBottomSpace is set.
        holder.bind(
            doc,
            listener,
            showMultiSelection,
            selectedDocuments,
            addBottomSpace && currentList.lastIndex == position
        )
    }

    class DocumentsViewHolder(
        private val bindingList: ItemDocumentHomeBinding?,
        private val bindingGrid: ItemDocumentGridBinding?
    ) : RecyclerView.ViewHolder(bindingList?.root ?: bindingGrid!!.root) {
        fun bind(
            document: Document,
            listener: DocumentListener,
            showMultiSelection: Boolean,
            selectedDocuments: MutableList<Document>,
            addBottomSpace: Boolean
        ) {
            if (bindingList == null)
                with(bindingGrid!!) {
                    // In the grid layout the card stays clickable whatever its state, unlike the
                    // list layout below.
                    root.setOnClickListener {
                        listener.onClickListener(document.id)
                    }
                    // Only the exact string "processed" counts as ready. Any other state, or null,
                    // shows the processing overlay.
                    if (document.state == PROCESSED) {
                        if (document.reviewedByUser) {
                            whiteShadow.gone()
                            notReadyLayout.gone()
                        } else {
                            whiteShadow.show()
                            notReadyLayout.show()
                            toApproveLayout.show()
                        }
                        processingLayout.gone()
                    } else {
                        whiteShadow.show()
                        notReadyLayout.show()
                        toApproveLayout.gone()
                        processingLayout.show()
                    }

                    confirmDataBtn.setOnClickListener {
                        listener.onConfirmDataClickListener(document.id)
                    }
                    // The more button is hidden for password-protected documents.
                    docMore.toggle(!document.hasPassword)
                    docMore.setOnClickListener {
                        listener.onMoreClickListener(document.id)
                    }

                    docType.text = document.title
                    setGridImage(
                        root.context,
                        document.image?.banner?.url,
                        docImg
                    )
                }
            else
                with(bindingList) {
                    // Computed once here and reused below to decide whether multi-selection may
                    // apply.
                    val isEqual = document.state == PROCESSED
                    whiteShadowImg.setImageResource(R.drawable.alpha_white_gradient)
                    if (isEqual) {
                        root.setOnClickListener {
                            listener.onClickListener(document.id)
                        }
                        if (document.reviewedByUser) {
                            whiteShadow.gone()
                            notReadyLayout.gone()
                        } else {
                            whiteShadow.show()
                            notReadyLayout.show()
                            toApproveLayout.show()
                        }
                        processingLayout.gone()
                    } else {
                        // A recycled holder may still carry the previous document's click
                        // listener, so it is cleared for documents still processing.
                        root.setOnClickListener(null)
                        whiteShadow.show()
                        notReadyLayout.show()
                        toApproveLayout.gone()
                        processingLayout.show()
                    }

                    confirmDataBtn.setOnClickListener {
                        listener.onConfirmDataClickListener(document.id)
                    }
                    docMore.toggle(!document.hasPassword)
                    docMore.setOnClickListener {
                        listener.onMoreClickListener(document.id)
                    }
                    docType.text = document.title

                    if (document.subtitle != null) {
                        docExpire.text = document.subtitle
                        docExpire.show()
                    } else
                        docExpire.gone()

                    docCategory.text = document.documentType?.documentCategory?.name

                    if (document.sharesCount > 0)
                        sharedImg.show()
                    else
                        sharedImg.gone()

                    if (!document.currentUserIsOwner) {
                        docOwnerLayout.show()
                        userInitials.text = document.userInitials?.uppercase()
                        docOwnerName.text = document.userName
                    } else
                        docOwnerLayout.gone()

                    // Selection is offered only for processed, reviewed documents the current user
                    // may share. In that case this listener replaces the one set above, so a tap
                    // selects the row instead of opening it.
                    if (showMultiSelection && isEqual && document.shareableByCurrentUser && document.reviewedByUser) {
                        selectionBox.show()
                        updateSelection(selectionBox, selectedDocuments, document)
                        root.setOnClickListener {
                            listener.onItemSelected(document)
                        }
                        // translationX is in pixels. It runs on every bind, so rows slide in when
                        // selection mode turns on.
                        docLayout.animate().translationX(80.0F)
                    } else {
                        selectionBox.gone()
                        // Resets the offset so a recycled row that was shifted for selection
                        // returns to its place.
                        docLayout.animate().translationX(-0.0F)
                    }
                    bottomSpace.toggle(addBottomSpace)
                }
        }

        private fun setGridImage(
            context: Context,
            image: String?,
            target: ImageView
        ) {
            // override asks Glide to decode at 1080x1080 instead of the target view's measured
            // size.
            Glide.with(context)
                .load(image)
                .override(1080, 1080)
                .into(target)
        }

        private fun updateSelection(
            selectionBox: ImageView,
            selectedDocuments: MutableList<Document>,
            document: Document
        ) {
            // Both branches set an image, so a recycled box never keeps the previous document's
            // tick.
            if (selectedDocuments.contains(document))
                selectionBox.setImageResource(R.drawable.selected_doc_box_ic)
            else
                selectionBox.setImageResource(R.drawable.unselected_doc_box_ic)
        }
    }

    /**
     * The id-based callbacks pass document.id as is, so implementations must handle null.
     */
    interface DocumentListener {
        fun onClickListener(id: Int?)
        fun onConfirmDataClickListener(id: Int?)
        fun onMoreClickListener(id: Int?)
        fun onItemSelected(doc: Document)
    }

    companion object {
        /**
         * Compared against Document.state with ==, which is case-sensitive.
         */
        const val PROCESSED = "processed"
    }
}
