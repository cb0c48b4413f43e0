/*
 * Binds the splash layout, a ConstraintLayout root holding two image views that bind must find. If
 * either is absent, bind throws and names the first one missing. inflate inflates the layout and
 * passes its root to bind, and the private constructor keeps bind as the only way to create an
 * instance.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kipyLogo;

  @NonNull
  public final ImageView kipyLogoText;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kipyLogo,
      @NonNull ImageView kipyLogoText) {
    this.rootView = rootView;
    this.kipyLogo = kipyLogo;
    this.kipyLogoText = kipyLogoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in field order. If the first image is absent, the second is never looked
    // up, and id still holds the first one's id for the message below.
    missingId: {
      id = R.id.kipy_logo;
      ImageView kipyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kipyLogo == null) {
        break missingId;
      }

      id = R.id.kipy_logo_text;
      ImageView kipyLogoText = ViewBindings.findChildViewById(rootView, id);
      if (kipyLogoText == null) {
        break missingId;
      }

      // Reached only when both images were found. The cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, kipyLogo, kipyLogoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
