/*
 * Binds the edit-profile layout to typed fields, so callers reach each view without doing their
 * own lookups. Either inflate overload builds the view tree and passes it to bind. bind can also
 * be called directly on a tree that was inflated elsewhere. bind fetches twenty-four required
 * children by ID and hands them, with the root, to the private constructor. The instance keeps
 * only final references to views of that one tree. A missing child makes bind throw instead of
 * returning a partial binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class FragmentEditUserProfileBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so it is the same object as that argument;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field ending in Et has a partner ending in Til, and bind looks up each of the two by its
   * own ID, so neither is found through the other.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTil;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityTil;

  @NonNull
  public final FrameLayout datePickerLayout;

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
  public final TextInputEditText nationEt;

  @NonNull
  public final TextInputLayout nationTil;

  @NonNull
  public final TextInputEditText postalCodeEt;

  @NonNull
  public final TextInputLayout postalCodeTil;

  @NonNull
  public final TextInputEditText provinceEt;

  @NonNull
  public final TextInputLayout provinceTil;

  @NonNull
  public final TextView residenceTitle;

  /**
   * save (a TextView) and saveBtn (an AppCompatButton) are separate required views, and bind fails
   * if either ID is absent.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputLayout surnameTil;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private FragmentEditUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTil,
      @NonNull ImageView back, @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTil,
      @NonNull FrameLayout datePickerLayout, @NonNull TextInputEditText dobEt,
      @NonNull TextInputLayout dobTil, @NonNull ConstraintLayout inputLayout,
      @NonNull TextInputEditText nameEt, @NonNull TextInputLayout nameTil,
      @NonNull TextInputEditText nationEt, @NonNull TextInputLayout nationTil,
      @NonNull TextInputEditText postalCodeEt, @NonNull TextInputLayout postalCodeTil,
      @NonNull TextInputEditText provinceEt, @NonNull TextInputLayout provinceTil,
      @NonNull TextView residenceTitle, @NonNull TextView save, @NonNull AppCompatButton saveBtn,
      @NonNull TextInputEditText surnameEt, @NonNull TextInputLayout surnameTil,
      @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTil = addressTil;
    this.back = back;
    this.cityEt = cityEt;
    this.cityTil = cityTil;
    this.datePickerLayout = datePickerLayout;
    this.dobEt = dobEt;
    this.dobTil = dobTil;
    this.inputLayout = inputLayout;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.nationEt = nationEt;
    this.nationTil = nationTil;
    this.postalCodeEt = postalCodeEt;
    this.postalCodeTil = postalCodeTil;
    this.provinceEt = provinceEt;
    this.provinceTil = provinceTil;
    this.residenceTitle = residenceTitle;
    this.save = save;
    this.saveBtn = saveBtn;
    this.surnameEt = surnameEt;
    this.surnameTil = surnameTil;
    this.title = title;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code dereferences it to add
   * the view.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation apart from attaching. The
    // parent still supplies layout parameters for the root, but the view is added only on request.
    // bind always receives the inflated root itself, rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first ID it cannot find, so only that
   * one is reported even if several are missing. The root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentEditUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID looked up last. Leaving the block with break keeps that value for the
    // error message below, while a full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Example: if address_et and address_til are found but back is not, the break at the back
      // check leaves id equal to R.id.back, and the exception names that resource without checking
      // the twenty-one later IDs.
      id = R.id.address_et;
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

      id = R.id.residence_title;
      TextView residenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (residenceTitle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast happens only after all twenty-four children are found, so a root of the wrong
      // type fails here rather than earlier.
      return new FragmentEditUserProfileBinding((ConstraintLayout) rootView, addressEt, addressTil,
          back, cityEt, cityTil, datePickerLayout, dobEt, dobTil, inputLayout, nameEt, nameTil,
          nationEt, nationTil, postalCodeEt, postalCodeTil, provinceEt, provinceTil, residenceTitle,
          save, saveBtn, surnameEt, surnameTil, title, userName);
    }
    // getResourceName gives the full package:type/entry name for the failed ID, so the message
    // identifies the view in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path the caller gets no binding object at all, only a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
