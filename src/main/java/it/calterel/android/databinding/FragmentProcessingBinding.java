/*
 * Binds the processing layout's eight child views to typed fields that are never null: two
 * buttons, a plain View, a FrameLayout, an ImageView and three TextViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which callers may also call on an existing view. bind
 * checks each child in a fixed order and throws NullPointerException naming the first absent id,
 * so every constructed instance is complete.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backHomeBtn;

  @NonNull
  public final AppCompatButton scanOtherBtn;

  /**
   * Typed as plain View, so any view type with this id satisfies bind; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final FrameLayout typeBanner;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView uploadDocImg;

  @NonNull
  public final TextView uploadDocSubtitle;

  @NonNull
  public final TextView uploadDocTitle;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null.
   */
  private FragmentProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backHomeBtn, @NonNull AppCompatButton scanOtherBtn,
      @NonNull View space, @NonNull FrameLayout typeBanner, @NonNull TextView typeText,
      @NonNull ImageView uploadDocImg, @NonNull TextView uploadDocSubtitle,
      @NonNull TextView uploadDocTitle) {
    this.rootView = rootView;
    this.backHomeBtn = backHomeBtn;
    this.scanOtherBtn = scanOtherBtn;
    this.space = space;
    this.typeBanner = typeBanner;
    this.typeText = typeText;
    this.uploadDocImg = uploadDocImg;
    this.uploadDocSubtitle = uploadDocSubtitle;
    this.uploadDocTitle = uploadDocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching is a
    // separate addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it holding the first absent view's id
    // for the code after the block.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first missing one is
      // reported. Example: if both type_text and upload_doc_title are absent, the message names
      // type_text.
      id = R.id.back_home_btn;
      AppCompatButton backHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomeBtn == null) {
        break missingId;
      }

      id = R.id.scan_other_btn;
      AppCompatButton scanOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanOtherBtn == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.type_banner;
      FrameLayout typeBanner = ViewBindings.findChildViewById(rootView, id);
      if (typeBanner == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.upload_doc_img;
      ImageView uploadDocImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImg == null) {
        break missingId;
      }

      id = R.id.upload_doc_subtitle;
      TextView uploadDocSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocSubtitle == null) {
        break missingId;
      }

      id = R.id.upload_doc_title;
      TextView uploadDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new FragmentProcessingBinding((ConstraintLayout) rootView, backHomeBtn, scanOtherBtn,
          space, typeBanner, typeText, uploadDocImg, uploadDocSubtitle, uploadDocTitle);
    }
    // Reached only through a break; getResourceName turns the saved id into a "package:type/entry"
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
