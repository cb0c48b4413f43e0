/*
 * Inflates activity_filter_by and binds its ConstraintLayout root with six required children: the
 * apply, filter_by_tag and reset_filter TextViews, the categories and tags RecyclerViews and the
 * close image. bind checks them in alphabetical id order and throws on the first one absent.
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

import it.calterel.android.R;

/**
 * Views of the filter screen: the category and tag lists, the tag header and the actions.
 */
public final class ActivityFilterByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView filterByTag;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final RecyclerView tags;

  private ActivityFilterByBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull RecyclerView categories, @NonNull ImageView close, @NonNull TextView filterByTag,
      @NonNull TextView resetFilter, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.apply = apply;
    this.categories = categories;
    this.close = close;
    this.filterByTag = filterByTag;
    this.resetFilter = resetFilter;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_filter_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterByBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view searched last, so the error below reports the first required view
    // the layout lacks.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_by_tag;
      TextView filterByTag = ViewBindings.findChildViewById(rootView, id);
      if (filterByTag == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      TextView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      // tags is checked last, so a layout lacking both close and tags reports close.
      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout.
      return new ActivityFilterByBinding((ConstraintLayout) rootView, apply, categories, close,
          filterByTag, resetFilter, tags);
    }
    // A layout lacking reset_filter, for instance, yields a message ending in
    // it.calterel.android:id/reset_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
