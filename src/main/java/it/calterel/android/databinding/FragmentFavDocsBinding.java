/*
 * Holds only the FrameLayout root of its layout, with no child fields. inflate builds the tree and
 * passes it to bind. bind does no ID lookups, so it cannot fail for a missing child; it only
 * rejects a null view and casts the root.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.calterel.android.R;

/**
 * A view binding class for the fragment_fav_docs.xml layout file.
 */
public final class FragmentFavDocsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentFavDocsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavDocsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavDocsBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflated unattached, then added by hand when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_fav_docs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavDocsBinding bind(@NonNull View rootView) {
        // Explicit guard despite @NonNull, since the annotation is not enforced at run time; the
        // exception message is only the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new FragmentFavDocsBinding((FrameLayout) rootView);
    }
}
