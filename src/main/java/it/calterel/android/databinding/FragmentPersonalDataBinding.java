/*
 * Binds the personal-data layout's fifteen child views, including three TextInputEditText and
 * TextInputLayout pairs, to typed fields that are never null, plus the ConstraintLayout root. Both
 * inflate overloads end in bind, and callers holding an inflated view can call bind directly. bind
 * checks every child in a fixed order and throws NullPointerException naming the first absent id,
 * so the private constructor only ever receives a complete set of views. No state is shared beyond
 * these final fields.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final FrameLayout datePickerLayout;

  /**
   * Each TextInputEditText field here (dobEt, nameEt, surnameEt) has a matching TextInputLayout
   * field, and bind requires both members of every pair to be present.
   */
  @NonNull
  public final TextInputEditText dobEt;

  @NonNull
  public final TextInputLayout dobTil;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  /**
   * Typed as plain View, so any view type carrying this id satisfies bind, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View progressBarView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton continueBtn,
      @NonNull FrameLayout datePickerLayout, @NonNull TextInputEditText dobEt,
      @NonNull TextInputLayout dobTil, @NonNull ConstraintLayout inputLayout,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout progressBarLayout,
      @NonNull View progressBarView, @NonNull TextView subtitle, @NonNull TextInputEditText surnameEt,
      @NonNull TextInputLayout surnameTil, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.continueBtn = continueBtn;
    this.datePickerLayout = datePickerLayout;
    this.dobEt = dobEt;
    this.dobTil = dobTil;
    this.inputLayout = inputLayout;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.nestedScroll = nestedScroll;
    this.progressBarLayout = progressBarLayout;
    this.progressBarView = progressBarView;
    this.subtitle = subtitle;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching is a separate
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break the code below the block can
    // report which view was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first missing view in that
      // order is reported. Example: if both dob_et and title are absent, the check for dob_et
      // breaks first, so the message names dob_et and title goes unreported until that is
      // resolved.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // continueBtn and nestedScroll use camel-case ids while the others use underscores; each
      // R.id name must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      FrameLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.dob_et;
      TextInputEditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.dob_til;
      TextInputLayout dobTil = ViewBindings.findChildViewById(rootView, id);
      if (dobTil == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      // Looked up as plain View, so no cast to a narrower widget type can fail for this child.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.surname_et;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.surname_til;
      TextInputLayout surnameTil = ViewBindings.findChildViewById(rootView, id);
      if (surnameTil == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view exception.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, bottomLayout,
          continueBtn, datePickerLayout, dobEt, dobTil, inputLayout, nameEt, nameTil, nestedScroll,
          progressBarLayout, progressBarView, subtitle, surnameEt, surnameTil, title);
    }
    // id still holds the first absent view's id; getResourceName converts it to a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
