/*
 * Binds the general no-results layout, exposing its subtitle text and a LinearLayout found by ID.
 * inflate creates the tree and calls bind. bind looks up the two children in order, throws on the
 * first one missing, and otherwise wraps them with the ConstraintLayout root.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentNoResultsGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noResultsSubtitle;

  @NonNull
  public final LinearLayout recentSearchNoResultLayout;

  /**
   * Private, so bind supplies both children only after both lookups have succeeded.
   */
  private FragmentNoResultsGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultsSubtitle, @NonNull LinearLayout recentSearchNoResultLayout) {
    this.rootView = rootView;
    this.noResultsSubtitle = noResultsSubtitle;
    this.recentSearchNoResultLayout = recentSearchNoResultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoResultsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoResultsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached, so bind gets the layout's
    // root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_results_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoResultsGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If no_results_subtitle is missing, the break leaves id at that ID and
    // recent_search_no_result_layout is never looked up. If only the second is missing, the second
    // is the one named.
    missingId: {
      id = R.id.no_results_subtitle;
      TextView noResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.recent_search_no_result_layout;
      LinearLayout recentSearchNoResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchNoResultLayout == null) {
        break missingId;
      }

      return new FragmentNoResultsGeneralBinding((ConstraintLayout) rootView, noResultsSubtitle,
          recentSearchNoResultLayout);
    }
    // The ID is turned into its full resource name, so the message names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
