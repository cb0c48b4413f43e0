/*
 * Plain view binding for a settings section title: a LinearLayout root with a divider view and a
 * title text. inflate always inflates detached and then, when asked, adds the view to the parent
 * itself. bind is the single place that finds the children by id. bind returns the binding only if
 * both children are found. If either is missing, it throws with that id's resource name.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Section title row of the settings list.
 */
public final class ItemSettingsListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private ItemSettingsListTitleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so that bind receives the row itself and not the parent.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsListTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before the search. Breaking out of the block therefore leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSettingsListTitleBinding((LinearLayout) rootView, divider, titleText);
    }
    // Example: the divider is found but titleText is not, so id is R.id.titleText and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
