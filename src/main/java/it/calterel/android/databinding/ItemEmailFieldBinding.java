/*
 * Binds the item_email_field layout, a ConstraintLayout root holding a close image, an email text
 * input and its TextInputLayout, to three typed fields. The inflate overloads build the tree and
 * pass its root to bind, which finds each child by id and throws naming the first one that is
 * absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class ItemEmailFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private ItemEmailFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextInputEditText etEmail, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.close = close;
    this.etEmail = etEmail;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, reaches bind; attaching
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_email_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_email;
      // etEmail must be a TextInputEditText or a subclass; a plain EditText with this id throws
      // ClassCastException on assignment.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ItemEmailFieldBinding((ConstraintLayout) rootView, close, etEmail,
          textInputLayout);
    }
    // Example: if close is found but et_email is not, id holds R.id.et_email here, and the message
    // ends with its full resource name; textInputLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
