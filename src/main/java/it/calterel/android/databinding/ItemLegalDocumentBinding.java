/*
 * Gives typed access to the views of the legal-document list item and holds the LegalDocument
 * shown in it. Storing that document and refreshing the views are left to a subclass through the
 * abstract setter. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.item_legal_document. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). getLegalDocument returns whatever was last stored in
 * mLegalDocument.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.calterel.android.R;
import it.calterel.android.model.legal_documents.LegalDocument;

public abstract class ItemLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView clausesList;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  /**
   * Null until setLegalDocument is first called, so any reader must expect null; the subclass
   * writes it before scheduling a rebind.
   */
  @Bindable
  protected LegalDocument mLegalDocument;

  /**
   * The six view references are assigned once here and never change. _localFieldCount is handed to
   * ViewDataBinding unchanged and tells it how many observable fields to track.
   */
  protected ItemLegalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView clausesList, TextView description,
      ConstraintLayout inputLayout, TextView link, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clausesList = clausesList;
    this.description = description;
    this.inputLayout = inputLayout;
    this.link = link;
    this.title = title;
  }

  /**
   * The implementation must store the document in mLegalDocument, mark it dirty and request a
   * rebind; the views are updated later, not inside this call.
   */
  public abstract void setLegalDocument(@Nullable LegalDocument legalDocument);

  @Nullable
  public LegalDocument getLegalDocument() {
    return mLegalDocument;
  }

  @NonNull
  public static ItemLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root's layout attributes are resolved against
    // it; attachToParent alone decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLegalDocumentBinding>inflateInternal(inflater, R.layout.item_legal_document, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout_* attributes produce no layout parameters until the caller
    // adds the root to a container.
    return ViewDataBinding.<ItemLegalDocumentBinding>inflateInternal(inflater, R.layout.item_legal_document, null, false, bindingComponent);
  }

  public static ItemLegalDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalDocumentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_legal_document.
    return (ItemLegalDocumentBinding)bind(bindingComponent, view, R.layout.item_legal_document);
  }
}
