/*
 * Binds the item_document_grid layout to typed fields so callers can reach its thirteen child
 * views without repeated lookups. Both inflate overloads end in bind. bind finds each child by id
 * below the root in a fixed order, then either builds an instance holding all of them or throws on
 * the first id that is absent. Every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import it.calterel.android.R;

public final class ItemDocumentGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; it is the same object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmDataBtn;

  @NonNull
  public final ShapeableImageView docImg;

  @NonNull
  public final ImageView docMore;

  @NonNull
  public final TextView docType;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ConstraintLayout notReadyLayout;

  @NonNull
  public final TextView processing;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final TextView toApprove;

  @NonNull
  public final LinearLayout toApproveLayout;

  @NonNull
  public final LinearLayout whiteShadow;

  @NonNull
  public final View whiteSpace;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present; the constructor itself does no checks.
   */
  private ItemDocumentGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmDataBtn, @NonNull ShapeableImageView docImg,
      @NonNull ImageView docMore, @NonNull TextView docType, @NonNull FrameLayout mainContainer,
      @NonNull ConstraintLayout notReadyLayout, @NonNull TextView processing,
      @NonNull LinearLayout processingLayout, @NonNull FrameLayout rightLayout,
      @NonNull TextView toApprove, @NonNull LinearLayout toApproveLayout,
      @NonNull LinearLayout whiteShadow, @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.confirmDataBtn = confirmDataBtn;
    this.docImg = docImg;
    this.docMore = docMore;
    this.docType = docType;
    this.mainContainer = mainContainer;
    this.notReadyLayout = notReadyLayout;
    this.processing = processing;
    this.processingLayout = processingLayout;
    this.rightLayout = rightLayout;
    this.toApprove = toApprove;
    this.toApproveLayout = toApproveLayout;
    this.whiteShadow = whiteShadow;
    this.whiteSpace = whiteSpace;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container to build
   * layout params for the root against.
   */
  @NonNull
  public static ItemDocumentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false here. Attaching is done by the addView below, so bind receives the inflated
    // root instead of the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_document_grid, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentGridBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before its lookup, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labelled block used as an early exit: any missing view breaks out to the error path below
    // it, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.confirm_data_btn;
      // The lookup's generic result is cast to the declared type at assignment, so a view with
      // this id of an unrelated class throws ClassCastException instead of breaking.
      AppCompatButton confirmDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDataBtn == null) {
        break missingId;
      }

      id = R.id.doc_img;
      ShapeableImageView docImg = ViewBindings.findChildViewById(rootView, id);
      if (docImg == null) {
        break missingId;
      }

      id = R.id.doc_more;
      ImageView docMore = ViewBindings.findChildViewById(rootView, id);
      if (docMore == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.not_ready_layout;
      ConstraintLayout notReadyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notReadyLayout == null) {
        break missingId;
      }

      id = R.id.processing;
      TextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.to_approve;
      TextView toApprove = ViewBindings.findChildViewById(rootView, id);
      if (toApprove == null) {
        break missingId;
      }

      id = R.id.to_approve_layout;
      LinearLayout toApproveLayout = ViewBindings.findChildViewById(rootView, id);
      if (toApproveLayout == null) {
        break missingId;
      }

      id = R.id.white_shadow;
      LinearLayout whiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (whiteShadow == null) {
        break missingId;
      }

      id = R.id.white_space;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a tree whose root is another view
      // type fails with ClassCastException even when every child is found.
      return new ItemDocumentGridBinding((ConstraintLayout) rootView, confirmDataBtn, docImg,
          docMore, docType, mainContainer, notReadyLayout, processing, processingLayout,
          rightLayout, toApprove, toApproveLayout, whiteShadow, whiteSpace);
    }
    // Example: if confirm_data_btn is found but doc_img is not, id still holds R.id.doc_img, and
    // getResourceName turns it into a package:type/entry name such as
    // it.calterel.android:id/doc_img for the message. Later views are never looked up, so only the
    // first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
