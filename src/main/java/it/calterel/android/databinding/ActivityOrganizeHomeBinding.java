/*
 * Holds typed references to the twelve required child views of the activity_organize_home layout
 * and to its ConstraintLayout root. Instances come from bind, either directly or through the two
 * inflate overloads, which inflate the layout and then call bind. bind checks each ID in turn and
 * throws, naming the first absent one, so a returned binding never has a null field.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * In this layout some IDs are camelCase (headSection, infoLayout, settingsList) and others
 * snake_case (header_title, title_text, user_initials), while every field name is camelCase;
 * search resources by the R.id names in bind, not by field name.
 */
public final class ActivityOrganizeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView defaultSettingsText;

  @NonNull
  public final ConstraintLayout headSection;

  @NonNull
  public final TextView headerTitle;

  /**
   * Despite its name, this field is a FrameLayout bound from R.id.imageView, so ImageView methods
   * are not available on it.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RecyclerView settingsList;

  /**
   * Bound from R.id.settingsTitle; ActivityHomeBinding has a field with the same name that is
   * bound from a different ID, settings_title.
   */
  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userInitials;

  /**
   * Private and called only from bind. There are five TextView parameters, so the argument order
   * in bind must follow this list exactly, or text views end up swapped with no compile error.
   */
  private ActivityOrganizeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView back, @NonNull TextView defaultSettingsText,
      @NonNull ConstraintLayout headSection, @NonNull TextView headerTitle,
      @NonNull FrameLayout imageView, @NonNull ConstraintLayout infoLayout,
      @NonNull ScrollView scrollView2, @NonNull RecyclerView settingsList,
      @NonNull TextView settingsTitle, @NonNull TextView titleText,
      @NonNull TextView userInitials) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.defaultSettingsText = defaultSettingsText;
    this.headSection = headSection;
    this.headerTitle = headerTitle;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.scrollView2 = scrollView2;
    this.settingsList = settingsList;
    this.settingsTitle = settingsTitle;
    this.titleText = titleText;
    this.userInitials = userInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutInflater returns the layout root rather than
    // parent; a requested attachment is done in the next step.
    View root = inflater.inflate(R.layout.activity_organize_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, then breaks here on null; reaching the return
    // therefore means all twelve views exist.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defaultSettingsText;
      TextView defaultSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (defaultSettingsText == null) {
        break missingId;
      }

      id = R.id.headSection;
      ConstraintLayout headSection = ViewBindings.findChildViewById(rootView, id);
      if (headSection == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // scrollView2 is typed as ScrollView, so the view under this ID must be a ScrollView or a
      // subclass; a view of any other class throws ClassCastException at this assignment.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_initials;
      TextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout, even when all twelve
      // children were found.
      return new ActivityOrganizeHomeBinding((ConstraintLayout) rootView, arrow, back,
          defaultSettingsText, headSection, headerTitle, imageView, infoLayout, scrollView2,
          settingsList, settingsTitle, titleText, userInitials);
    }
    // The name comes from the last ID assigned, e.g. a missing back view yields a message ending
    // in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
