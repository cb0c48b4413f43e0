/*
 * Implements the legal-document item binding by copying three text fields of the current
 * LegalDocument into the title, link and description views. The copy is deferred until the
 * framework calls executeBindings. Its only state is one long of dirty bits guarded by
 * synchronized(this): 0x1 marks a new document and 0x2 marks a full invalidation. setLegalDocument
 * and invalidateAll set those bits and request a rebind. executeBindings reads and clears them in
 * one step, then rewrites all three texts if either bit was set.
 */
package it.calterel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

public class ItemLegalDocumentBindingImpl extends ItemLegalDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at fixed
        // slots 4, 5 and 6 of the array mapBindings builds; the constructor's casts must use the
        // same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.clauses_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLegalDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, and must cover every slot index used
        // in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLegalDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because this binding observes no fields, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once mapping is done, and setRootTag marks the root
        // so this binding can be found from the view later.
        this.description.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the current document, which is null at this point,
        // as soon as the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces a pending 0x1 with 0x2, and nothing
                // is lost because both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for the legalDocument variable; any other id changes
        // nothing and returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setLegalDocument((it.calterel.android.model.legal_documents.LegalDocument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalDocument(@Nullable it.calterel.android.model.legal_documents.LegalDocument LegalDocument) {
        this.mLegalDocument = LegalDocument;
        synchronized(this) {
            // OR keeps a 0x2 already pending from invalidateAll, so a later executeBindings still
            // sees a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock together; a setter that runs during this
        // pass sets its bit afterwards and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legalDocumentName = null;
        // The field is read once into a local, so all three getters below read from the same
        // document even if the setter runs meanwhile.
        it.calterel.android.model.legal_documents.LegalDocument legalDocument = mLegalDocument;
        java.lang.String linkText = null;
        java.lang.String legalDocumentDescriptionText = null;

        // 0x3 covers both bits; for example, after only invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null document all three strings stay null, and the three views are given
                // null text.
                if (legalDocument != null) {
                    // read legalDocument.name
                    legalDocumentName = legalDocument.getName();
                    // read legalDocument.detailUrlTitle
                    linkText = legalDocument.getDetailUrlTitle();
                    // read legalDocument.description
                    legalDocumentDescriptionText = legalDocument.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, legalDocumentDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, linkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, legalDocumentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legalDocument
        flag 1 (0x2L): null
    flag mapping end*/
}
