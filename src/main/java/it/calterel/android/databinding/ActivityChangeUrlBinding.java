/*
 * Inflates activity_change_url and binds its ConstraintLayout root with the confirm button and the
 * EditText for the backend host, both required. bind finds them in that order and throws a
 * NullPointerException naming the first missing id.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Views of the backend host screen: the host field and its confirm button.
 */
public final class ActivityChangeUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText settingBaseurlEdittext;

  private ActivityChangeUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull EditText settingBaseurlEdittext) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.settingBaseurlEdittext = settingBaseurlEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the root is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUrlBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving this block by break carries the id of the view
    // that was not found.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.setting_baseurl_edittext;
      EditText settingBaseurlEdittext = ViewBindings.findChildViewById(rootView, id);
      if (settingBaseurlEdittext == null) {
        break missingId;
      }

      // Both views exist once this line runs; the root cast needs a ConstraintLayout.
      return new ActivityChangeUrlBinding((ConstraintLayout) rootView, confirmButton,
          settingBaseurlEdittext);
    }
    // A layout without setting_baseurl_edittext yields a message ending in
    // it.calterel.android:id/setting_baseurl_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
