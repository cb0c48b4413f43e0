/*
 * Holds the single child of the document-history layout, a RecyclerView under a FrameLayout root.
 * inflate builds the tree and bind checks that the RecyclerView is present before building the
 * object, throwing with the id's resource name if it is not.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentDocumentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView timeline;

  private FragmentDocumentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root for bind. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_document_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Unlike bind in the other view bindings here, id is assigned only on the failure path, since
    // there is a single lookup to report.
    missingId: {
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, R.id.timeline);
      if (timeline == null) {
        id = R.id.timeline;
        break missingId;
      }
      // The root passed to bind must be a FrameLayout, or this cast throws.
      return new FragmentDocumentHistoryBinding((FrameLayout) rootView, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
