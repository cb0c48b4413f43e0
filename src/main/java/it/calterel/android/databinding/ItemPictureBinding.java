/*
 * Binds the picture item layout, a ConstraintLayout root with a picture image and a deleteFile
 * text view, with no data variables. inflate inflates detached and optionally adds the root to the
 * parent. bind looks up both children by id and either returns them in final fields or throws a
 * NullPointerException naming the first missing id.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteFile;

  @NonNull
  public final ImageView picture;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteFile,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.deleteFile = deleteFile;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the item root; the root is added manually,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so that after a break the thrown message names that view.
    int id;
    missingId: {
      id = R.id.delete_file;
      TextView deleteFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new ItemPictureBinding((ConstraintLayout) rootView, deleteFile, picture);
    }
    // For a missing deleteFile view, the message ends in the id/delete_file resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
