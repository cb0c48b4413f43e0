/*
 * Binds a key/value row layout with a divider, exposing the key and value texts and the row
 * container. inflate creates item_doc_info and passes it to bind. bind checks the divider, the key
 * and the value in that order and throws a NullPointerException naming the first missing id.
 * Otherwise it returns a holder whose docInfo and root fields refer to the same LinearLayout.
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

public final class ItemDocInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout docInfo;

  @NonNull
  public final TextView docInfoKey;

  @NonNull
  public final TextView docInfoValue;

  private ItemDocInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout docInfo, @NonNull TextView docInfoKey,
      @NonNull TextView docInfoValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.docInfo = docInfo;
    this.docInfoKey = docInfoKey;
    this.docInfoValue = docInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is this layout's own because attachToRoot is false. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_doc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root layout itself is the doc_info view.
      LinearLayout docInfo = (LinearLayout) rootView;

      id = R.id.doc_info_key;
      TextView docInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (docInfoKey == null) {
        break missingId;
      }

      id = R.id.doc_info_value;
      TextView docInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (docInfoValue == null) {
        break missingId;
      }

      // docInfo is taken by casting the root and not by lookup, because the child search does not
      // match the root's own id. Both casts throw ClassCastException if the root is not a
      // LinearLayout.
      return new ItemDocInfoBinding((LinearLayout) rootView, divider, docInfo, docInfoKey,
          docInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
