/*
 * Gives typed access to the views of the fragment_document_shares layout. Either inflate method
 * creates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * eight descendant views by ID and stores them in final fields of a new instance. If any lookup
 * fails, bind throws a NullPointerException naming the missing resource, so a returned binding
 * never holds a null view. The root view must be a ConstraintLayout, because bind casts it to one.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentDocumentSharesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView docAddShare;

  @NonNull
  public final TextView docNotSharedSubtitle;

  @NonNull
  public final TextView docNotSharedTitle;

  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final NestedScrollView sharedDocsScroll;

  @NonNull
  public final RecyclerView sharingsList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDocumentSharesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView docAddShare, @NonNull TextView docNotSharedSubtitle,
      @NonNull TextView docNotSharedTitle, @NonNull NestedScrollView emptyLayout,
      @NonNull FrameLayout shareBtn, @NonNull NestedScrollView sharedDocsScroll,
      @NonNull RecyclerView sharingsList) {
    this.rootView = rootView;
    this.divider = divider;
    this.docAddShare = docAddShare;
    this.docNotSharedSubtitle = docNotSharedSubtitle;
    this.docNotSharedTitle = docNotSharedTitle;
    this.emptyLayout = emptyLayout;
    this.shareBtn = shareBtn;
    this.sharedDocsScroll = sharedDocsScroll;
    this.sharingsList = sharingsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentSharesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and does any attaching below, so the parent is used only to build matching
    // layout params during inflation. attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_document_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentSharesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before checking the result, so a break leaves id on the
    // first view that was not found. The block returns only if all eight are found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doc_add_share;
      TextView docAddShare = ViewBindings.findChildViewById(rootView, id);
      if (docAddShare == null) {
        break missingId;
      }

      id = R.id.doc_not_shared_subtitle;
      TextView docNotSharedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (docNotSharedSubtitle == null) {
        break missingId;
      }

      id = R.id.doc_not_shared_title;
      TextView docNotSharedTitle = ViewBindings.findChildViewById(rootView, id);
      if (docNotSharedTitle == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shared_docs_scroll;
      NestedScrollView sharedDocsScroll = ViewBindings.findChildViewById(rootView, id);
      if (sharedDocsScroll == null) {
        break missingId;
      }

      id = R.id.sharings_list;
      RecyclerView sharingsList = ViewBindings.findChildViewById(rootView, id);
      if (sharingsList == null) {
        break missingId;
      }

      return new FragmentDocumentSharesBinding((ConstraintLayout) rootView, divider, docAddShare,
          docNotSharedSubtitle, docNotSharedTitle, emptyLayout, shareBtn, sharedDocsScroll,
          sharingsList);
    }
    // Builds the message from the full resource name, in package:type/entry form, of the ID left
    // by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
