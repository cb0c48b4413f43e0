/*
 * Holds the views of the document-info layout, whose root is a NestedScrollView: two images, a
 * card and a RecyclerView. Both inflate overloads create the tree from
 * R.layout.fragment_document_info and pass its root to bind. bind confirms each child by id before
 * calling the private constructor, and throws with the first missing view's resource name
 * otherwise.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentDocumentInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final ImageView fileImage;

  /**
   * This field is a CardView found by id, separate from infoList. It is not a container the list
   * is known to sit in.
   */
  @NonNull
  public final CardView infoCard;

  @NonNull
  public final RecyclerView infoList;

  private FragmentDocumentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView documentImage, @NonNull ImageView fileImage, @NonNull CardView infoCard,
      @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.documentImage = documentImage;
    this.fileImage = fileImage;
    this.infoCard = infoCard;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root for bind. Attaching happens
    // afterwards, which makes a non-null parent necessary when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and id always holds the id just tried. So if file_image and
    // info_list are both absent, file_image is the one named in the exception.
    missingId: {
      id = R.id.document_image;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.info_list;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast, even when all four children were
      // found.
      return new FragmentDocumentInfoBinding((NestedScrollView) rootView, documentImage, fileImage,
          infoCard, infoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
