/*
 * Concrete data binding for the document-options layout. Its static table gives each of the
 * fourteen id-bearing views a slot in the array filled by mapBindings, and the constructor passes
 * those slots to the superclass in its parameter order. The layout has no variables or observed
 * fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a flag without touching any view.
 */
package it.calterel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

public class FragmentDocumentOptionsBindingImpl extends FragmentDocumentOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, and index 0 is left for
        // the root. For example, R.id.add_favorite maps to 8, so bindings[8] becomes addFavorite.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc_img, 1);
        sViewsWithIds.put(R.id.doc_title, 2);
        sViewsWithIds.put(R.id.doc_subtitle, 3);
        sViewsWithIds.put(R.id.doc_expire_reminder, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.doc_category, 6);
        sViewsWithIds.put(R.id.doc_tag, 7);
        sViewsWithIds.put(R.id.add_favorite, 8);
        sViewsWithIds.put(R.id.share_doc, 9);
        sViewsWithIds.put(R.id.edit_document, 10);
        sViewsWithIds.put(R.id.add_tag_document, 11);
        sViewsWithIds.put(R.id.delete_document, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.close_btn, 14);
    }
    /**
     * Every bit starts set. The constructor's call to invalidateAll then narrows the flags to the
     * single 0x1 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots because the root takes index 0 and the fourteen mapped views take
        // indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are chosen to match the superclass parameter order, not the table order.
        // addFavorite comes first and uses slot 8, while closeBtn uses slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag on the root view. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take the instance lock, so invalidation and
        // execution do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the 0x1 bit that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags marks the binding as up to date. No view is changed, since there are
        // no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
