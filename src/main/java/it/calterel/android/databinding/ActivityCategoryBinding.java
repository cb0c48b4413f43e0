/*
 * Inflates activity_category and binds its ConstraintLayout root with four required children: the
 * close image, the header title, the items RecyclerView and a NestedScrollView. bind looks them up
 * in that order and throws on the first one absent; both inflate overloads go through it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

/**
 * Views of the category documents screen. itemsList is declared with a LinearLayoutManager.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NestedScrollView nestedScroll;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView headerTitle, @NonNull RecyclerView itemsList,
      @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.close = close;
    this.headerTitle = headerTitle;
    this.itemsList = itemsList;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true needs a non-null parent,
    // which then receives root.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block is left by break the thrown message
    // names exactly that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast requires a ConstraintLayout.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, close, headerTitle, itemsList,
          nestedScroll);
    }
    // A layout lacking items_list, for instance, yields a message ending in
    // it.calterel.android:id/items_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
