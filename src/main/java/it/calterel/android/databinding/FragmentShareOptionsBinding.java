/*
 * Binds the share-options layout to typed references for its nineteen child views, so callers
 * reach each checkbox, label, list and button through a field instead of repeated lookups. inflate
 * inflates the layout and hands its root to bind, and bind can also be called directly on a root
 * that is already inflated. The constructor is private, so every instance has passed bind's
 * checks, which throw if any of the nineteen views is absent or the root is not a FrameLayout.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentShareOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Its type is FrameLayout because bind casts the given root to that
   * class, and callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPin;

  @NonNull
  public final CheckBox addPinCheck;

  @NonNull
  public final TextView addPinSubtitle;

  @NonNull
  public final TextView addWatermark;

  @NonNull
  public final CheckBox addWatermarkCheck;

  @NonNull
  public final TextView addWatermarkInfo;

  @NonNull
  public final TextView addWatermarkSubtitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View horLine2;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView newLabelPin;

  /**
   * Typed as RecyclerView so callers can set an adapter and layout manager on it without casting;
   * this binding only holds the reference and configures nothing.
   */
  @NonNull
  public final RecyclerView rvPersonal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareSubtitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView sharingListTitle;

  /**
   * Only stores views that bind has already resolved. Because it is private, bind is the only way
   * in, and bind guarantees that none of the arguments is null.
   */
  private FragmentShareOptionsBinding(@NonNull FrameLayout rootView, @NonNull TextView addPin,
      @NonNull CheckBox addPinCheck, @NonNull TextView addPinSubtitle,
      @NonNull TextView addWatermark, @NonNull CheckBox addWatermarkCheck,
      @NonNull TextView addWatermarkInfo, @NonNull TextView addWatermarkSubtitle,
      @NonNull ImageView back, @NonNull TextView closeBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull View horLine2,
      @NonNull TextView newLabel, @NonNull TextView newLabelPin, @NonNull RecyclerView rvPersonal,
      @NonNull ScrollView scrollView, @NonNull TextView shareBtn, @NonNull TextView shareSubtitle,
      @NonNull TextView shareTitle, @NonNull TextView sharingListTitle) {
    this.rootView = rootView;
    this.addPin = addPin;
    this.addPinCheck = addPinCheck;
    this.addPinSubtitle = addPinSubtitle;
    this.addWatermark = addWatermark;
    this.addWatermarkCheck = addWatermarkCheck;
    this.addWatermarkInfo = addWatermarkInfo;
    this.addWatermarkSubtitle = addWatermarkSubtitle;
    this.back = back;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.horLine2 = horLine2;
    this.newLabel = newLabel;
    this.newLabelPin = newLabelPin;
    this.rvPersonal = rvPersonal;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.shareSubtitle = shareSubtitle;
    this.shareTitle = shareTitle;
    this.sharingListTitle = sharingListTitle;
  }

  /**
   * Returns the same root that was passed to bind. The return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater generates no layout params for the root. The caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent while still returning the layout's own root. Attaching at this point would return
    // parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_share_options, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOptionsBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When a lookup fails and control breaks out of the labeled
    // block, it still holds the id of the view that was not found.
    int id;
    // Leaving this block by break is the failure path. Reaching its end means every view was
    // found, and the method returns from inside the block.
    missingId: {
      id = R.id.add_pin;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null triggers the break. Lookups run in field order, so the first absent view is the one
      // reported: if both back and share_btn are missing, the message names back.
      TextView addPin = ViewBindings.findChildViewById(rootView, id);
      if (addPin == null) {
        break missingId;
      }

      id = R.id.add_pin_check;
      CheckBox addPinCheck = ViewBindings.findChildViewById(rootView, id);
      if (addPinCheck == null) {
        break missingId;
      }

      id = R.id.add_pin_subtitle;
      TextView addPinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addPinSubtitle == null) {
        break missingId;
      }

      id = R.id.add_watermark;
      TextView addWatermark = ViewBindings.findChildViewById(rootView, id);
      if (addWatermark == null) {
        break missingId;
      }

      id = R.id.add_watermark_check;
      CheckBox addWatermarkCheck = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkCheck == null) {
        break missingId;
      }

      id = R.id.add_watermark_info;
      TextView addWatermarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkInfo == null) {
        break missingId;
      }

      id = R.id.add_watermark_subtitle;
      TextView addWatermarkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkSubtitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hor_line2;
      View horLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horLine2 == null) {
        break missingId;
      }

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.new_label_pin;
      TextView newLabelPin = ViewBindings.findChildViewById(rootView, id);
      if (newLabelPin == null) {
        break missingId;
      }

      id = R.id.rvPersonal;
      RecyclerView rvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_subtitle;
      TextView shareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubtitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.sharing_list_title;
      TextView sharingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharingListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is handed the root of a different layout.
      return new FragmentShareOptionsBinding((FrameLayout) rootView, addPin, addPinCheck,
          addPinSubtitle, addWatermark, addWatermarkCheck, addWatermarkInfo, addWatermarkSubtitle,
          back, closeBtn, constraintLayout, horLine2, newLabel, newLabelPin, rvPersonal, scrollView,
          shareBtn, shareSubtitle, shareTitle, sharingListTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, of the form
    // package:id/entry, so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view the binding needs fails here at bind time. The failure does not
    // surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
