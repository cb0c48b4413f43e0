/*
 * Binds the item_document_home layout, whose root is a LinearLayout, to twenty-six typed child
 * fields. Control always runs through bind: the inflate overloads only produce the view tree and
 * hand over its root. bind looks up each child by id in the order of the fields and stops at the
 * first absent one with an exception that names it. A returned instance therefore holds a non-null
 * reference in every field, each final and pointing into the one tree passed to bind.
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

import it.calterel.android.R;

public final class ItemDocumentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind stores the view it was
   * given here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatButton confirmDataBtn;

  @NonNull
  public final TextView docCategory;

  @NonNull
  public final LinearLayout docCategoryLayout;

  @NonNull
  public final TextView docExpire;

  /**
   * Declared as a plain ImageView, so any ImageView subclass found under doc_img binds; the lookup
   * only requires the view to be assignable to this type.
   */
  @NonNull
  public final ImageView docImg;

  @NonNull
  public final ConstraintLayout docLayout;

  @NonNull
  public final ImageView docMore;

  @NonNull
  public final TextView docOwnerLabel;

  @NonNull
  public final LinearLayout docOwnerLayout;

  @NonNull
  public final TextView docOwnerName;

  @NonNull
  public final TextView docType;

  /**
   * Holds a FrameLayout found under R.id.imageView, so code using this field gets FrameLayout
   * methods and not ImageView ones.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ConstraintLayout notReadyLayout;

  @NonNull
  public final TextView processing;

  @NonNull
  public final ImageView processingImg;

  @NonNull
  public final ConstraintLayout processingLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final ImageView selectionBox;

  @NonNull
  public final ImageView sharedImg;

  @NonNull
  public final TextView toApprove;

  @NonNull
  public final LinearLayout toApproveLayout;

  @NonNull
  public final TextView userInitials;

  @NonNull
  public final LinearLayout whiteShadow;

  @NonNull
  public final ImageView whiteShadowImg;

  /**
   * Typed as plain View, so whatever class the layout uses for white_space is accepted; only the
   * id has to be present.
   */
  @NonNull
  public final View whiteSpace;

  /**
   * Private so that every instance comes from bind after all twenty-six lookups have succeeded; it
   * only stores the references and checks nothing.
   */
  private ItemDocumentHomeBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull AppCompatButton confirmDataBtn, @NonNull TextView docCategory,
      @NonNull LinearLayout docCategoryLayout, @NonNull TextView docExpire,
      @NonNull ImageView docImg, @NonNull ConstraintLayout docLayout, @NonNull ImageView docMore,
      @NonNull TextView docOwnerLabel, @NonNull LinearLayout docOwnerLayout,
      @NonNull TextView docOwnerName, @NonNull TextView docType, @NonNull FrameLayout imageView,
      @NonNull ConstraintLayout notReadyLayout, @NonNull TextView processing,
      @NonNull ImageView processingImg, @NonNull ConstraintLayout processingLayout,
      @NonNull FrameLayout rightLayout, @NonNull ImageView selectionBox,
      @NonNull ImageView sharedImg, @NonNull TextView toApprove,
      @NonNull LinearLayout toApproveLayout, @NonNull TextView userInitials,
      @NonNull LinearLayout whiteShadow, @NonNull ImageView whiteShadowImg,
      @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.confirmDataBtn = confirmDataBtn;
    this.docCategory = docCategory;
    this.docCategoryLayout = docCategoryLayout;
    this.docExpire = docExpire;
    this.docImg = docImg;
    this.docLayout = docLayout;
    this.docMore = docMore;
    this.docOwnerLabel = docOwnerLabel;
    this.docOwnerLayout = docOwnerLayout;
    this.docOwnerName = docOwnerName;
    this.docType = docType;
    this.imageView = imageView;
    this.notReadyLayout = notReadyLayout;
    this.processing = processing;
    this.processingImg = processingImg;
    this.processingLayout = processingLayout;
    this.rightLayout = rightLayout;
    this.selectionBox = selectionBox;
    this.sharedImg = sharedImg;
    this.toApprove = toApprove;
    this.toApproveLayout = toApproveLayout;
    this.userInitials = userInitials;
    this.whiteShadow = whiteShadow;
    this.whiteShadowImg = whiteShadowImg;
    this.whiteSpace = whiteSpace;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not built
   * against any container.
   */
  @NonNull
  public static ItemDocumentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself, which bind
    // needs. With true it would return the parent, and the child lookups would run from the wrong
    // view.
    View root = inflater.inflate(R.layout.item_document_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails this variable still identifies the
    // missing view for the error message.
    int id;
    // Any null lookup breaks out of this block to the exception code after it; falling through to
    // the end of the block never happens because the last statement returns.
    missingId: {
      id = R.id.bottom_space;
      // bottom_space is checked first, so a layout missing it fails here before any other view is
      // looked up.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.confirm_data_btn;
      // The generic lookup is cast to AppCompatButton at this assignment, so a view with this id
      // of another class throws ClassCastException, not the missing-view exception.
      AppCompatButton confirmDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDataBtn == null) {
        break missingId;
      }

      id = R.id.doc_category;
      TextView docCategory = ViewBindings.findChildViewById(rootView, id);
      if (docCategory == null) {
        break missingId;
      }

      id = R.id.doc_category_layout;
      LinearLayout docCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (docCategoryLayout == null) {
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
      ConstraintLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.doc_more;
      ImageView docMore = ViewBindings.findChildViewById(rootView, id);
      if (docMore == null) {
        break missingId;
      }

      id = R.id.doc_owner_label;
      TextView docOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (docOwnerLabel == null) {
        break missingId;
      }

      id = R.id.doc_owner_layout;
      LinearLayout docOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (docOwnerLayout == null) {
        break missingId;
      }

      id = R.id.doc_owner_name;
      TextView docOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (docOwnerName == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.processing_img;
      ImageView processingImg = ViewBindings.findChildViewById(rootView, id);
      if (processingImg == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      ConstraintLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.selection_box;
      ImageView selectionBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionBox == null) {
        break missingId;
      }

      id = R.id.shared_img;
      ImageView sharedImg = ViewBindings.findChildViewById(rootView, id);
      if (sharedImg == null) {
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

      id = R.id.user_initials;
      TextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      id = R.id.white_shadow;
      LinearLayout whiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (whiteShadow == null) {
        break missingId;
      }

      id = R.id.white_shadow_img;
      ImageView whiteShadowImg = ViewBindings.findChildViewById(rootView, id);
      if (whiteShadowImg == null) {
        break missingId;
      }

      id = R.id.white_space;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even after every child has been found.
      return new ItemDocumentHomeBinding((LinearLayout) rootView, bottomSpace, confirmDataBtn,
          docCategory, docCategoryLayout, docExpire, docImg, docLayout, docMore, docOwnerLabel,
          docOwnerLayout, docOwnerName, docType, imageView, notReadyLayout, processing,
          processingImg, processingLayout, rightLayout, selectionBox, sharedImg, toApprove,
          toApproveLayout, userInitials, whiteShadow, whiteShadowImg, whiteSpace);
    }
    // Example: if every view up to user_initials is found but white_shadow is not, id holds
    // R.id.white_shadow. getResourceName gives a name such as it.calterel.android:id/white_shadow,
    // and white_shadow_img and white_space are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
