/*
 * Wraps the activity_pin_to_unlock layout, holding its ConstraintLayout root and four required
 * children: a back image, two text views and a PinView. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id in a fixed order and constructs the binding only when
 * all four are found; otherwise it throws, naming the first missing id.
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

import com.chaos.view.PinView;

import it.calterel.android.R;

/**
 * Views of the document unlock screen: the document title and the PIN field.
 */
public final class ActivityPinToUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final TextView pinSubtitle;

  @NonNull
  public final PinView pinView;

  private ActivityPinToUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView docTitle, @NonNull TextView pinSubtitle, @NonNull PinView pinView) {
    this.rootView = rootView;
    this.back = back;
    this.docTitle = docTitle;
    this.pinSubtitle = pinSubtitle;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the attach
    // decision stays here. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_pin_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinToUnlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.pin_subtitle;
      TextView pinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSubtitle == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child is present.
      return new ActivityPinToUnlockBinding((ConstraintLayout) rootView, back, docTitle,
          pinSubtitle, pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
