/*
 * View binding for a tag badge: a LinearLayout root with a count text and a name text. inflate
 * inflates the layout detached, attaches it to the parent only on request, and passes it to bind.
 * bind resolves tag_count and then tag_name by id. It returns the binding when both exist, and
 * otherwise throws NullPointerException naming the first id not found.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * One tag badge: the name and its document count.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView tagName;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagCount,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagCount = tagCount;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the badge itself. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, count before name. id always holds the one currently being
    // searched.
    missingId: {
      id = R.id.tag_count;
      TextView tagCount = ViewBindings.findChildViewById(rootView, id);
      if (tagCount == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemTagBinding((LinearLayout) rootView, tagCount, tagName);
    }
    // Example: if both views are missing, the search stops at the first one, so the message names
    // tag_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
