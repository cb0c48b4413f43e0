/*
 * Binds the tags screen layout: it inflates the layout or takes a root that is already inflated,
 * finds eleven child views by id, and exposes them as non-null final fields. The scrolling
 * container is returned from getRoot. Both inflate overloads end in bind, so every way of getting
 * an instance goes through the same id checks. A missing view stops construction with a
 * NullPointerException that names the id, so no field is ever left null. Callers read and wire the
 * fields after creation, and the class keeps no other state.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.calterel.android.R;

public final class FragmentTagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, which returns
   * it with its exact container type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputLayout edTag;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView noTagsMsg;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tagSectionDesc;

  @NonNull
  public final TextView tagSectionTitle;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final RecyclerView tags;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor only stores the references.
   */
  private FragmentTagsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView clear,
      @NonNull ImageView close, @NonNull TextInputLayout edTag, @NonNull TextInputEditText etTag,
      @NonNull TextView headerTitle, @NonNull TextView noTagsMsg, @NonNull TextView save,
      @NonNull TextView tagSectionDesc, @NonNull TextView tagSectionTitle,
      @NonNull TextView tagTitle, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.clear = clear;
    this.close = close;
    this.edTag = edTag;
    this.etTag = etTag;
    this.headerTitle = headerTitle;
    this.noTagsMsg = noTagsMsg;
    this.save = save;
    this.tagSectionDesc = tagSectionDesc;
    this.tagSectionTitle = tagSectionTitle;
    this.tagTitle = tagTitle;
    this.tags = tags;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching stays
    // false here because inflate would otherwise return the parent and not this layout's root.
    // Attaching is done below with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and leaves the labeled block at the first missing view, so
    // after the block id holds that view's id. The views are checked in a fixed order: if clear is
    // found and close is not, the error names close and the later views are never searched.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ed_tag;
      TextInputLayout edTag = ViewBindings.findChildViewById(rootView, id);
      if (edTag == null) {
        break missingId;
      }

      id = R.id.et_tag;
      TextInputEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.no_tags_msg;
      TextView noTagsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noTagsMsg == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tag_section_desc;
      TextView tagSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tagSectionDesc == null) {
        break missingId;
      }

      id = R.id.tag_section_title;
      TextView tagSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagSectionTitle == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException if it is not.
      return new FragmentTagsBinding((NestedScrollView) rootView, clear, close, edTag, etTag,
          headerTitle, noTagsMsg, save, tagSectionDesc, tagSectionTitle, tagTitle, tags);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
