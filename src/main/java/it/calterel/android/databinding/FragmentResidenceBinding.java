/*
 * Maps the fragment_residence layout onto typed fields. inflate produces the view tree and passes
 * its root to bind, which resolves twenty-three required child views by id and returns an
 * immutable holder with them and the root. The inputs come as six TextInputEditText and
 * TextInputLayout pairs, each member found by its own id, next to buttons, text views, scroll and
 * progress containers. Every lookup is mandatory; bind stops at the first absent id and throws
 * with that id's resource name, so a holder never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class FragmentResidenceBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind stores the root argument itself
   * here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six edit-text fields and their TextInputLayout partners are resolved independently, so
   * bind needs both ids of every pair to be present; nothing here checks that an edit text
   * actually sits inside the layout it is paired with by name.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityTil;

  @NonNull
  public final TextInputEditText civicNumEt;

  @NonNull
  public final TextInputLayout civicNumTil;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextInputEditText nationEt;

  @NonNull
  public final TextInputLayout nationTil;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextInputEditText postalCodeEt;

  @NonNull
  public final TextInputLayout postalCodeTil;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  /**
   * Typed as plain View, so any widget class carrying the progress_bar_view id passes bind without
   * a cast failure, unlike the other fields, which demand a specific class.
   */
  @NonNull
  public final View progressBarView;

  @NonNull
  public final TextInputEditText provinceEt;

  @NonNull
  public final TextInputLayout provinceTil;

  @NonNull
  public final TextView residenceAddress;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind once all twenty-three views are found, so each
   * assignment below receives a non-null view.
   */
  private FragmentResidenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTil,
      @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTil,
      @NonNull TextInputEditText civicNumEt, @NonNull TextInputLayout civicNumTil,
      @NonNull AppCompatButton continueBtn, @NonNull ConstraintLayout inputLayout,
      @NonNull TextInputEditText nationEt, @NonNull TextInputLayout nationTil,
      @NonNull NestedScrollView nestedScroll, @NonNull TextInputEditText postalCodeEt,
      @NonNull TextInputLayout postalCodeTil, @NonNull ConstraintLayout progressBarLayout,
      @NonNull View progressBarView, @NonNull TextInputEditText provinceEt,
      @NonNull TextInputLayout provinceTil, @NonNull TextView residenceAddress,
      @NonNull TextView skip, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTil = addressTil;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cityEt = cityEt;
    this.cityTil = cityTil;
    this.civicNumEt = civicNumEt;
    this.civicNumTil = civicNumTil;
    this.continueBtn = continueBtn;
    this.inputLayout = inputLayout;
    this.nationEt = nationEt;
    this.nationTil = nationTil;
    this.nestedScroll = nestedScroll;
    this.postalCodeEt = postalCodeEt;
    this.postalCodeTil = postalCodeTil;
    this.progressBarLayout = progressBarLayout;
    this.progressBarView = progressBarView;
    this.provinceEt = provinceEt;
    this.provinceTil = provinceTil;
    this.residenceAddress = residenceAddress;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false: the view stays
    // detached, and the root's layout_ attributes produce no LayoutParams because there is no
    // parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; this keeps the later ConstraintLayout cast in bind valid even when the view is
    // attached.
    View root = inflater.inflate(R.layout.fragment_residence, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidenceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the value set just before that lookup.
    missingId: {
      id = R.id.address_et;
      // Returns null when no descendant of the root has this id. The assignment casts the generic
      // result, so an id bound to a different widget class raises ClassCastException rather than
      // reaching the break.
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_til;
      TextInputLayout addressTil = ViewBindings.findChildViewById(rootView, id);
      if (addressTil == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city_et;
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.city_til;
      TextInputLayout cityTil = ViewBindings.findChildViewById(rootView, id);
      if (cityTil == null) {
        break missingId;
      }

      id = R.id.civic_num_et;
      TextInputEditText civicNumEt = ViewBindings.findChildViewById(rootView, id);
      if (civicNumEt == null) {
        break missingId;
      }

      id = R.id.civic_num_til;
      TextInputLayout civicNumTil = ViewBindings.findChildViewById(rootView, id);
      if (civicNumTil == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nation_et;
      TextInputEditText nationEt = ViewBindings.findChildViewById(rootView, id);
      if (nationEt == null) {
        break missingId;
      }

      id = R.id.nation_til;
      TextInputLayout nationTil = ViewBindings.findChildViewById(rootView, id);
      if (nationTil == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.postal_code_et;
      TextInputEditText postalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEt == null) {
        break missingId;
      }

      id = R.id.postal_code_til;
      TextInputLayout postalCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTil == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      // Because the local is declared as View, the implicit cast here accepts any view with this
      // id.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.province_et;
      TextInputEditText provinceEt = ViewBindings.findChildViewById(rootView, id);
      if (provinceEt == null) {
        break missingId;
      }

      id = R.id.province_til;
      TextInputLayout provinceTil = ViewBindings.findChildViewById(rootView, id);
      if (provinceTil == null) {
        break missingId;
      }

      id = R.id.residence_address;
      TextView residenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (residenceAddress == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup; if only title is missing, every earlier search has already run and the
      // message names the title id.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all lookups succeed, so a root of another
      // class throws ClassCastException here, while a missing child is reported first as a
      // NullPointerException.
      return new FragmentResidenceBinding((ConstraintLayout) rootView, addressEt, addressTil, back,
          bottomLayout, cityEt, cityTil, civicNumEt, civicNumTil, continueBtn, inputLayout, nationEt,
          nationTil, nestedScroll, postalCodeEt, postalCodeTil, progressBarLayout, progressBarView,
          provinceEt, provinceTil, residenceAddress, skip, subtitle, title);
    }
    // Runs only after a break; the resource name, in package:id/entry form, identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
