/*
 * Gives typed access to the views of the fragment_edit_share layout. The inflate methods create
 * the layout and pass its root to bind. bind finds twenty-two descendant views by ID, one after
 * another, and only when every one is present builds an instance that exposes them as final public
 * fields. If a lookup fails, the remaining lookups are skipped and a NullPointerException names
 * the missing resource. The root is exposed through getRoot and must be a ConstraintLayout, since
 * bind casts it.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentEditShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out by getRoot. It is a different view
   * from the constraintLayout and spinnerLayout fields, which are found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView addWatermarkSubtitle;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView closeBtn;

  /**
   * Found by the ID named constraintLayout among the root's descendants, so it is a nested layout
   * and not the root, even though both share the type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Bound as a plain View, so only View members are available without a cast; the same holds for
   * horLineDuration.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final View horLineDuration;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final TextView newLabelPin;

  @NonNull
  public final TextView removeSharing;

  @NonNull
  public final TextView shareExpiration;

  @NonNull
  public final TextView shareVisibilitySubtitle;

  @NonNull
  public final TextView shareVisibilityTitle;

  /**
   * Typed as AppCompatSpinner, so callers can set an adapter and read the selection without
   * casting.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userInitials;

  @NonNull
  public final TextView userName;

  /**
   * Takes the root plus 22 views in the same order bind finds them. It is private, so every
   * instance comes from a bind call in which none of them was null.
   */
  private FragmentEditShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPin,
      @NonNull CheckBox addPinCheck, @NonNull TextView addPinSubtitle, @NonNull TextView addWatermark,
      @NonNull CheckBox addWatermarkCheck, @NonNull TextView addWatermarkSubtitle,
      @NonNull TextView applyBtn, @NonNull TextView closeBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull View horLine,
      @NonNull View horLineDuration, @NonNull TextView newLabel, @NonNull TextView newLabelPin,
      @NonNull TextView removeSharing, @NonNull TextView shareExpiration,
      @NonNull TextView shareVisibilitySubtitle, @NonNull TextView shareVisibilityTitle,
      @NonNull AppCompatSpinner spinner, @NonNull ConstraintLayout spinnerLayout,
      @NonNull TextView userEmail, @NonNull TextView userInitials, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addPin = addPin;
    this.addPinCheck = addPinCheck;
    this.addPinSubtitle = addPinSubtitle;
    this.addWatermark = addWatermark;
    this.addWatermarkCheck = addWatermarkCheck;
    this.addWatermarkSubtitle = addWatermarkSubtitle;
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.horLine = horLine;
    this.horLineDuration = horLineDuration;
    this.newLabel = newLabel;
    this.newLabelPin = newLabelPin;
    this.removeSharing = removeSharing;
    this.shareExpiration = shareExpiration;
    this.shareVisibilitySubtitle = shareVisibilitySubtitle;
    this.shareVisibilityTitle = shareVisibilityTitle;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.userEmail = userEmail;
    this.userInitials = userInitials;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attaching, when asked, happens through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the IDs, and each assigns id before its null check, so
    // the first missing view is the one reported. For example, if both new_label and user_name are
    // absent, the block breaks at new_label and user_name is never looked up.
    missingId: {
      id = R.id.add_pin;
      // findChildViewById searches the root's children and their subtrees. Where an ID occurs more
      // than once, the first match in child order is the one bound.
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

      id = R.id.add_watermark_subtitle;
      TextView addWatermarkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addWatermarkSubtitle == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.hor_line;
      View horLine = ViewBindings.findChildViewById(rootView, id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.hor_line_duration;
      View horLineDuration = ViewBindings.findChildViewById(rootView, id);
      if (horLineDuration == null) {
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

      id = R.id.remove_sharing;
      TextView removeSharing = ViewBindings.findChildViewById(rootView, id);
      if (removeSharing == null) {
        break missingId;
      }

      id = R.id.share_expiration;
      TextView shareExpiration = ViewBindings.findChildViewById(rootView, id);
      if (shareExpiration == null) {
        break missingId;
      }

      id = R.id.share_visibility_subtitle;
      TextView shareVisibilitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVisibilitySubtitle == null) {
        break missingId;
      }

      id = R.id.share_visibility_title;
      TextView shareVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_initials;
      TextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentEditShareBinding((ConstraintLayout) rootView, addPin, addPinCheck,
          addPinSubtitle, addWatermark, addWatermarkCheck, addWatermarkSubtitle, applyBtn, closeBtn,
          constraintLayout, horLine, horLineDuration, newLabel, newLabelPin, removeSharing,
          shareExpiration, shareVisibilitySubtitle, shareVisibilityTitle, spinner, spinnerLayout,
          userEmail, userInitials, userName);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
