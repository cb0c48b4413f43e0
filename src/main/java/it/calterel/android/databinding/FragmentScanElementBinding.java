/*
 * Binds the fragment_scan_element layout, whose root must be a ConstraintLayout, to a holder with
 * one required RecyclerView. inflate builds the tree and hands its root to bind, which looks up
 * the list by id. If that id is absent, bind throws a NullPointerException naming it instead of
 * returning a holder with a null field.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentScanElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scanElementList;

  private FragmentScanElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scanElementList) {
    this.rootView = rootView;
    this.scanElementList = scanElementList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind then casts;
    // attaching happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports the scanElementList resource name.
      id = R.id.scanElementList;
      RecyclerView scanElementList = ViewBindings.findChildViewById(rootView, id);
      if (scanElementList == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentScanElementBinding((ConstraintLayout) rootView, scanElementList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
