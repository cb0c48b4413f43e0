/*
 * Binds the item_doc_processing layout, finding by id a nested card ConstraintLayout, two texts,
 * two images and a LinearLayout. inflate builds the hierarchy and always passes its root to bind.
 * bind resolves the six children in a fixed order. It either returns a holder with all of them or
 * throws a NullPointerException naming the first absent id. getRoot returns the outer
 * ConstraintLayout, which is a different view from cardLayout.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ItemDocProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id below the root, not the root itself, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView docExpire;

  @NonNull
  public final ImageView docImg;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final TextView docType;

  @NonNull
  public final ImageView processingImg;

  private ItemDocProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView docExpire,
      @NonNull ImageView docImg, @NonNull LinearLayout docLayout, @NonNull TextView docType,
      @NonNull ImageView processingImg) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.docExpire = docExpire;
    this.docImg = docImg;
    this.docLayout = docLayout;
    this.docType = docType;
    this.processingImg = processingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false keeps the returned view as
    // this layout's root, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doc_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocProcessingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so the error reports the first missing view in this order. For
    // example, with card_layout and doc_expire present but doc_img missing, the message names
    // doc_img and the three later views are never searched.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.doc_expire;
      TextView docExpire = ViewBindings.findChildViewById(rootView, id);
      if (docExpire == null) {
        break missingId;
      }

      id = R.id.doc_img;
      ImageView docImg = ViewBindings.findChildViewById(rootView, id);
      if (docImg == null) {
        break missingId;
      }

      id = R.id.doc_layout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.processing_img;
      ImageView processingImg = ViewBindings.findChildViewById(rootView, id);
      if (processingImg == null) {
        break missingId;
      }

      return new ItemDocProcessingBinding((ConstraintLayout) rootView, cardLayout, docExpire,
          docImg, docLayout, docType, processingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
