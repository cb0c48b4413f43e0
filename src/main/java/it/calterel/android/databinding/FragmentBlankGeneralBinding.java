/*
 * Binds the fragment_blank_general layout, a ConstraintLayout root with title and subtitle texts,
 * an image, an update text, a scan button and two inner layouts, to typed public fields. Every
 * instance is created through bind, which resolves the seven children in declaration order and
 * builds the binding only when each is present, otherwise throwing with the resource name of the
 * first missing one. getRoot returns the same root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * All seven child fields are final and non-null once constructed; bind is the only caller of the
 * private constructor.
 */
public final class FragmentBlankGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blankPageSubtitle;

  @NonNull
  public final TextView blankPageTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton scanButton;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ConstraintLayout textsLayout;

  @NonNull
  public final TextView update;

  private FragmentBlankGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blankPageSubtitle, @NonNull TextView blankPageTitle,
      @NonNull ImageView image, @NonNull AppCompatButton scanButton,
      @NonNull ConstraintLayout scanLayout, @NonNull ConstraintLayout textsLayout,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.blankPageSubtitle = blankPageSubtitle;
    this.blankPageTitle = blankPageTitle;
    this.image = image;
    this.scanButton = scanButton;
    this.scanLayout = scanLayout;
    this.textsLayout = textsLayout;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater still applies parent's layout parameters and
    // returns the root itself; the manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blank_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the exception code below; reaching the return means
    // all seven views were found.
    missingId: {
      id = R.id.blankPageSubtitle;
      TextView blankPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blankPageSubtitle == null) {
        break missingId;
      }

      id = R.id.blankPageTitle;
      TextView blankPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankPageTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scanButton;
      // The generic lookup infers AppCompatButton from this variable, so a view of another type
      // under scanButton fails here with ClassCastException.
      AppCompatButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      ConstraintLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.textsLayout;
      ConstraintLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentBlankGeneralBinding((ConstraintLayout) rootView, blankPageSubtitle,
          blankPageTitle, image, scanButton, scanLayout, textsLayout, update);
    }
    // Example: if scanLayout is missing, id is R.id.scanLayout at this point, textsLayout and
    // update were never searched, and the message names scanLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
