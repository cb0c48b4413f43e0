/*
 * Inflates activity_calendar and binds its ConstraintLayout root with the add-to-calendar button
 * and the back image, both required; bind checks them in the order below and fails on the first
 * one absent.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Views of the calendar screen: back and the add-to-calendar button.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addCalendarBtn;

  @NonNull
  public final ImageView back;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addCalendarBtn, @NonNull ImageView back) {
    this.rootView = rootView;
    this.addCalendarBtn = addCalendarBtn;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when asked, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A missing add_calendar_btn breaks out before back is looked up, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.add_calendar_btn;
      AppCompatButton addCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCalendarBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, addCalendarBtn, back);
    }
    // getResourceName turns the id into package:id/name text, e.g. it.calterel.android:id/back
    // when back is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
