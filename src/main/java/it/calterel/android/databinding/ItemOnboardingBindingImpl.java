/*
 * Copies the current WalkthroughItem onto the onboarding item's views. Its title goes to title,
 * its detail-URL title to the detailUrl link view, and its description to the image's content
 * description. setWalkthrough and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later reads and clears those bits, and if either was set it
 * rewrites all three values from a single read of mWalkthrough.
 */
package it.calterel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so the bindings array holds only the root and the
        // three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, slots 0 to 3, matching the indexes cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (it.calterel.core.components.LinkTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the mapped views are cleared, and setRootTag marks the root so this binding can
        // be found from it later.
        this.detailUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.walkthroughImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both bits trigger the same full rewrite, so
                // nothing is lost.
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
        // 2 is the id this binding uses for the walkthrough variable; other ids change nothing and
        // return false.
        if (2 == variableId) {
            setWalkthrough((it.calterel.android.model.walkthroughs.WalkthroughItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalkthrough(@Nullable it.calterel.android.model.walkthroughs.WalkthroughItem Walkthrough) {
        this.mWalkthrough = Walkthrough;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass sets its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walkthroughTitle = null;
        java.lang.String walkthroughDetailUrlTitle = null;
        java.lang.String walkthroughDescription = null;
        // Read once, so all three getters below use the same item even if the setter runs
        // meanwhile.
        it.calterel.android.model.walkthroughs.WalkthroughItem walkthrough = mWalkthrough;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null, giving null text and a null content
                // description.
                if (walkthrough != null) {
                    // read walkthrough.title
                    walkthroughTitle = walkthrough.getTitle();
                    // read walkthrough.detailUrlTitle
                    walkthroughDetailUrlTitle = walkthrough.getDetailUrlTitle();
                    // read walkthrough.description
                    walkthroughDescription = walkthrough.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailUrl, walkthroughDetailUrlTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, walkthroughTitle);
            // setContentDescription needs API level 4 or higher; below that the image's
            // description is left untouched.
            if (getBuildSdkInt() >= 4) {
                this.walkthroughImage.setContentDescription(walkthroughDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkthrough
        flag 1 (0x2L): null
    flag mapping end*/
}
