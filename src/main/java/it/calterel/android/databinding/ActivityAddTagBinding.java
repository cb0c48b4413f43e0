/*
 * Inflates activity_add_tag and wraps its ConstraintLayout root with six required children: two
 * ImageViews, a TextInputEditText, two TextViews and a RecyclerView. Both inflate overloads end in
 * bind, which looks the children up by id and either builds the binding or throws naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.calterel.android.R;

/**
 * Views of the add-tag screen: the tag field with its clear icon, the tag list, close and save.
 */
public final class ActivityAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final TextView noTagsMsg;

  @NonNull
  public final TextView save;

  @NonNull
  public final RecyclerView tags;

  private ActivityAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView close, @NonNull TextInputEditText etTag, @NonNull TextView noTagsMsg,
      @NonNull TextView save, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.clear = clear;
    this.close = close;
    this.etTag = etTag;
    this.noTagsMsg = noTagsMsg;
    this.save = save;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so root is the layout's
    // own root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTagBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this block leaves the missing
    // view's id for the error message.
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

      id = R.id.et_tag;
      TextInputEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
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

      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityAddTagBinding((ConstraintLayout) rootView, clear, close, etTag, noTagsMsg,
          save, tags);
    }
    // getResourceName gives the full name, e.g. it.calterel.android:id/et_tag when the tag field
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
