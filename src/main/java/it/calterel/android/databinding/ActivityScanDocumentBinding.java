/*
 * Wraps the activity_scan_document layout, holding its ConstraintLayout root and six required
 * children: an app bar card, a bottom ConstraintLayout, a close image, a continue button, a header
 * text and a plain View for progress. inflate builds the tree and hands it to bind. bind looks
 * each child up by id in the order of the constructor's parameters and constructs the binding only
 * when all six are present.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Views of the scan screen around its navigation host. progressBarView sits in a
 * ConstraintLayout.
 */
public final class ActivityScanDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * Typed only as View, so the lookup below accepts any view class under that id.
   */
  @NonNull
  public final View progressBarView;

  private ActivityScanDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView appBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close,
      @NonNull AppCompatButton continueBtn, @NonNull TextView headerTitle,
      @NonNull View progressBarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.continueBtn = continueBtn;
    this.headerTitle = headerTitle;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true later adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_scan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the first absent
    // view. With app_bar and bottom_layout present but close missing, the error names close and
    // the later lookups never run.
    missingId: {
      id = R.id.app_bar;
      CardView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The lookup returns whatever view carries this id, so the declared type must match the
      // layout or this assignment throws ClassCastException.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      return new ActivityScanDocumentBinding((ConstraintLayout) rootView, appBar, bottomLayout,
          close, continueBtn, headerTitle, progressBarView);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
