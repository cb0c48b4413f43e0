/*
 * Binds the fragment_blank_notifications layout, a ConstraintLayout root with title and subtitle
 * texts, an image, an inner texts layout and an update text, to typed public fields. Both inflate
 * overloads create the view tree and pass it to bind, which checks the five children in order and
 * constructs the binding only when all exist, otherwise throwing with the name of the first absent
 * id.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * The fields are fixed at construction and non-null, since bind never reaches the constructor with
 * a missing view.
 */
public final class FragmentBlankNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blankPageSubtitle;

  @NonNull
  public final TextView blankPageTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout textsLayout;

  @NonNull
  public final TextView update;

  private FragmentBlankNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blankPageSubtitle, @NonNull TextView blankPageTitle,
      @NonNull ImageView image, @NonNull ConstraintLayout textsLayout, @NonNull TextView update) {
    this.rootView = rootView;
    this.blankPageSubtitle = blankPageSubtitle;
    this.blankPageTitle = blankPageTitle;
    this.image = image;
    this.textsLayout = textsLayout;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root while still using parent for layout
    // parameters; attaching happens manually afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blank_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one error path; id keeps the value of the
    // lookup that failed.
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

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBlankNotificationsBinding((ConstraintLayout) rootView, blankPageSubtitle,
          blankPageTitle, image, textsLayout, update);
    }
    // If image is absent, for instance, id equals R.id.image here and the message ends with the
    // full resource name for image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
