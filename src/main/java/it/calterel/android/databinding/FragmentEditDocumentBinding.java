/*
 * Gives typed access to the views of the fragment_edit_document layout. Inflation goes through the
 * inflate methods into bind, which looks up ten descendant views by ID in a fixed order and passes
 * them to the private constructor. The resulting instance keeps them as final public fields
 * alongside the ConstraintLayout root returned by getRoot. A missing view makes bind throw a
 * NullPointerException naming that view's resource instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class FragmentEditDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTagBtn;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton deleteDocumentBtn;

  @NonNull
  public final TextInputEditText docNameFieldEt;

  @NonNull
  public final TextInputLayout docNameFieldTil;

  @NonNull
  public final RecyclerView fieldsList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView saveHeaderBtn;

  /**
   * Reached only from bind, which has checked every argument for null beforehand; the parameter
   * order matches the lookup order there.
   */
  private FragmentEditDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTagBtn, @NonNull CardView appBar, @NonNull ImageView close,
      @NonNull AppCompatButton deleteDocumentBtn, @NonNull TextInputEditText docNameFieldEt,
      @NonNull TextInputLayout docNameFieldTil, @NonNull RecyclerView fieldsList,
      @NonNull TextView headerTitle, @NonNull AppCompatButton saveBtn,
      @NonNull TextView saveHeaderBtn) {
    this.rootView = rootView;
    this.addTagBtn = addTagBtn;
    this.appBar = appBar;
    this.close = close;
    this.deleteDocumentBtn = deleteDocumentBtn;
    this.docNameFieldEt = docNameFieldEt;
    this.docNameFieldTil = docNameFieldTil;
    this.fieldsList = fieldsList;
    this.headerTitle = headerTitle;
    this.saveBtn = saveBtn;
    this.saveHeaderBtn = saveHeaderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, nothing attached, so the root carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the layout params, and the explicit
    // addView below does the attaching. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_edit_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDocumentBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, so
    // none of these IDs can match the root. A root that is not a ViewGroup yields null on the
    // first lookup and ends in the exception.
    int id;
    missingId: {
      id = R.id.add_tag_btn;
      TextView addTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTagBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      CardView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete_document_btn;
      AppCompatButton deleteDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocumentBtn == null) {
        break missingId;
      }

      id = R.id.doc_name_field_et;
      // The edit text and its TextInputLayout are fetched by separate IDs, and each must be
      // present for bind to succeed.
      TextInputEditText docNameFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (docNameFieldEt == null) {
        break missingId;
      }

      id = R.id.doc_name_field_til;
      TextInputLayout docNameFieldTil = ViewBindings.findChildViewById(rootView, id);
      if (docNameFieldTil == null) {
        break missingId;
      }

      id = R.id.fields_list;
      RecyclerView fieldsList = ViewBindings.findChildViewById(rootView, id);
      if (fieldsList == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_header_btn;
      TextView saveHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveHeaderBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentEditDocumentBinding((ConstraintLayout) rootView, addTagBtn, appBar, close,
          deleteDocumentBtn, docNameFieldEt, docNameFieldTil, fieldsList, headerTitle, saveBtn,
          saveHeaderBtn);
    }
    // id still holds the ID of the failed lookup. For example, if close is absent, id equals
    // R.id.close and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
