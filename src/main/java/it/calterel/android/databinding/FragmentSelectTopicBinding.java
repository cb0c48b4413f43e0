/*
 * Wraps the inflated select-topic layout, whose root is a ConstraintLayout, and holds typed
 * references to its app bar card, close icon, header title and topic list. Both inflate overloads
 * end in bind, which looks up each child by id once and either builds the holder with all four
 * views or throws. The references do not change afterwards.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView topicsList;

  /**
   * Private, so instances come only from bind, after it has checked that none of the four views is
   * null.
   */
  private FragmentSelectTopicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView appBar,
      @NonNull ImageView close, @NonNull TextView headerTitle,
      @NonNull RecyclerView topicsList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.close = close;
    this.headerTitle = headerTitle;
    this.topicsList = topicsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit parent, while false leaves
    // attaching to the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      CardView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.topics_list;
      RecyclerView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentSelectTopicBinding((ConstraintLayout) rootView, appBar, close,
          headerTitle, topicsList);
    }
    // Turns the numeric id into its full resource name; for example, if app_bar is found but close
    // is not, the message ends in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
