/*
 * Binds the pictures layout, made up of a CardView, an ImageView, a TextView and a RecyclerView
 * under a ConstraintLayout root, to typed fields that are never null. Callers either inflate
 * through one of the two inflate overloads, both ending in bind, or call bind on an existing view.
 * bind checks the four children in a fixed order and throws NullPointerException naming the first
 * absent id, so every constructed instance holds all four views.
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

public final class FragmentPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView pictureList;

  /**
   * Private, so only bind creates instances, and only once every lookup has returned non-null.
   */
  private FragmentPicturesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView appBar,
      @NonNull ImageView close, @NonNull TextView headerTitle, @NonNull RecyclerView pictureList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.close = close;
    this.headerTitle = headerTitle;
    this.pictureList = pictureList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards through addView; passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturesBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it at the first missing view for the message
    // below the block.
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

      id = R.id.picture_list;
      RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups pass; a root of
      // another type throws ClassCastException instead.
      return new FragmentPicturesBinding((ConstraintLayout) rootView, appBar, close, headerTitle,
          pictureList);
    }
    // Reached only through a break. Example: if close is missing, app_bar has already passed and
    // the message names the close id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
