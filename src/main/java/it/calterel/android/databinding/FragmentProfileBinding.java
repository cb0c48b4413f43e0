/*
 * Connects the fragment_profile layout to typed references. inflate builds the view tree and hands
 * its root to bind, which looks up nine required child views by id and packs them, with the root,
 * into an immutable holder. Callers keep the returned object and reach each view through its
 * public final fields, with getRoot giving the top ConstraintLayout. No view is optional, so a
 * layout without any one of these ids fails inside bind rather than on a later use of the field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind sets it to the very view it was given,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout headSection;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userInitials;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout headSection, @NonNull TextView headerTitle,
      @NonNull FrameLayout imageView, @NonNull TextView profileTitle,
      @NonNull NestedScrollView scrollView2, @NonNull RecyclerView settingsList,
      @NonNull TextView titleText, @NonNull TextView userInitials) {
    this.rootView = rootView;
    this.back = back;
    this.headSection = headSection;
    this.headerTitle = headerTitle;
    this.imageView = imageView;
    this.profileTitle = profileTitle;
    this.scrollView2 = scrollView2;
    this.settingsList = settingsList;
    this.titleText = titleText;
    this.userInitials = userInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into LayoutParams;
    // callers that need those params should pass the container to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // never the parent, which bind relies on when it casts it. The parent is still passed so that
    // layout params suited to it are built.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id variable names exactly the
    // view that was not found; if several are missing, the first in this order is the one
    // reported.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view under the root carries the id. Its generic
      // result is cast at this assignment, so an id that belongs to a view of another class throws
      // ClassCastException instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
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

      // The cast requires fragment_profile's top element to be a ConstraintLayout; a root of any
      // other class throws ClassCastException here, after all lookups have passed.
      return new FragmentProfileBinding((ConstraintLayout) rootView, back, headSection, headerTitle,
          imageView, profileTitle, scrollView2, settingsList, titleText, userInitials);
    }
    // Reached only through a break. getResourceName gives a string of the form package:id/entry,
    // for example one ending in id/user_initials when that view is absent, and this string becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
