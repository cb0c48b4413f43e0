/*
 * Declares the typed view fields of the document-options layout as a data-binding class instead of
 * a plain view binding. The fields are filled by a subclass constructor that passes views already
 * located by the library. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind. The
 * library, not this class, decides which concrete binding object comes back. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the overloads that take one
 * explicitly are marked deprecated.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

public abstract class FragmentDocumentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFavorite;

  @NonNull
  public final TextView addTagDocument;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteDocument;

  @NonNull
  public final TextView docCategory;

  @NonNull
  public final TextView docExpireReminder;

  @NonNull
  public final ImageView docImg;

  @NonNull
  public final TextView docSubtitle;

  @NonNull
  public final TextView docTag;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final TextView editDocument;

  @NonNull
  public final TextView shareDoc;

  /**
   * The constructor is protected, so only subclasses build instances. The first three arguments go
   * straight to ViewDataBinding, and the views are stored in declaration order. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected FragmentDocumentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFavorite, TextView addTagDocument, Barrier barrier, TextView closeBtn,
      ConstraintLayout constraintLayout, TextView deleteDocument, TextView docCategory,
      TextView docExpireReminder, ImageView docImg, TextView docSubtitle, TextView docTag,
      TextView docTitle, TextView editDocument, TextView shareDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavorite = addFavorite;
    this.addTagDocument = addTagDocument;
    this.barrier = barrier;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.deleteDocument = deleteDocument;
    this.docCategory = docCategory;
    this.docExpireReminder = docExpireReminder;
    this.docImg = docImg;
    this.docSubtitle = docSubtitle;
    this.docTag = docTag;
    this.docTitle = docTitle;
    this.editDocument = editDocument;
    this.shareDoc = shareDoc;
  }

  @NonNull
  public static FragmentDocumentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so callers of the non-deprecated form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot is forwarded to the library unchanged, so
    // attaching is left to inflateInternal.
    return ViewDataBinding.<FragmentDocumentOptionsBinding>inflateInternal(inflater, R.layout.fragment_document_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the binding's root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentOptionsBinding>inflateInternal(inflater, R.layout.fragment_document_options, null, false, component);
  }

  public static FragmentDocumentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id, and the cast narrows it to this
    // type.
    return (FragmentDocumentOptionsBinding)bind(component, view, R.layout.fragment_document_options);
  }
}
