/*
 * Binds a form field row: a Material text input layout, its edit text and a separate helper text.
 * inflate creates item_document_field and passes the root to bind. bind finds the three views by
 * id and throws a NullPointerException naming the first missing one. Otherwise it returns a holder
 * whose getRoot gives the LinearLayout root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class ItemDocumentFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field. Its type is checked by the assignment in bind, which throws
   * ClassCastException if the view with this id is not a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText fieldEt;

  @NonNull
  public final TextInputLayout fieldTil;

  @NonNull
  public final TextView helperText;

  private ItemDocumentFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fieldEt, @NonNull TextInputLayout fieldTil,
      @NonNull TextView helperText) {
    this.rootView = rootView;
    this.fieldEt = fieldEt;
    this.fieldTil = fieldTil;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentFieldBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.field_et;
      TextInputEditText fieldEt = ViewBindings.findChildViewById(rootView, id);
      if (fieldEt == null) {
        break missingId;
      }

      id = R.id.field_til;
      TextInputLayout fieldTil = ViewBindings.findChildViewById(rootView, id);
      if (fieldTil == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new ItemDocumentFieldBinding((LinearLayout) rootView, fieldEt, fieldTil, helperText);
    }
    // Reached only after a break, with id holding the lookup that failed. For example, it names
    // helper_text if both field views exist and helper_text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
