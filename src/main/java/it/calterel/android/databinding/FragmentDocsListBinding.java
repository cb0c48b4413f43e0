/*
 * Holds direct references to the views of the docs-list layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the tree from R.layout.fragment_docs_list and pass its root to
 * bind. bind looks up each required child by id, wraps the banner and blank-page children in their
 * own binding objects, and hands everything to the private constructor. If any child is absent,
 * bind throws instead of returning a partial object, so every public field of a returned instance
 * is set. Callers reach the tree through getRoot and the public fields.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentDocsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsBtn;

  /**
   * This field is not a View. bind wraps the child found under R.id.banner in ItemBannerBinding,
   * and its inner views are reached through that object.
   */
  @NonNull
  public final ItemBannerBinding banner;

  /**
   * As with banner, the child under R.id.blank_page is kept only as its
   * FragmentBlankGeneralBinding wrapper.
   */
  @NonNull
  public final FragmentBlankGeneralBinding blankPage;

  @NonNull
  public final TextView filterByBtn;

  @NonNull
  public final TextView gridBtn;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView listImg;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar nextLoadProgress;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final TextView noResultsSubtitle;

  @NonNull
  public final TextView orderByBtn;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It only stores the references it is given.
   */
  private FragmentDocsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsBtn, @NonNull ItemBannerBinding banner,
      @NonNull FragmentBlankGeneralBinding blankPage, @NonNull TextView filterByBtn,
      @NonNull TextView gridBtn, @NonNull RecyclerView itemsList, @NonNull ImageView listImg,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar nextLoadProgress,
      @NonNull LinearLayout noResultLayout, @NonNull TextView noResultsSubtitle,
      @NonNull TextView orderByBtn, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionsBtn = actionsBtn;
    this.banner = banner;
    this.blankPage = blankPage;
    this.filterByBtn = filterByBtn;
    this.gridBtn = gridBtn;
    this.itemsList = itemsList;
    this.listImg = listImg;
    this.nestedScroll = nestedScroll;
    this.nextLoadProgress = nextLoadProgress;
    this.noResultLayout = noResultLayout;
    this.noResultsSubtitle = noResultsSubtitle;
    this.orderByBtn = orderByBtn;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the view that bind was given, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result stays detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentDocsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent, and bind needs that root. Attaching is done afterwards with addView when asked.
    // Passing true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_docs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id just tried. Lookups run in field order, so if both grid_btn and
    // list_img are missing, grid_btn is the one reported.
    missingId: {
      id = R.id.actions_btn;
      LinearLayout actionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionsBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Only the wrapper is kept, and the raw banner View is not stored in any field.
      ItemBannerBinding bannerBinding = ItemBannerBinding.bind(banner);

      id = R.id.blank_page;
      View blankPage = ViewBindings.findChildViewById(rootView, id);
      if (blankPage == null) {
        break missingId;
      }
      FragmentBlankGeneralBinding blankPageBinding = FragmentBlankGeneralBinding.bind(blankPage);

      id = R.id.filter_by_btn;
      TextView filterByBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterByBtn == null) {
        break missingId;
      }

      id = R.id.grid_btn;
      TextView gridBtn = ViewBindings.findChildViewById(rootView, id);
      if (gridBtn == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.list_img;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next_load_progress;
      ProgressBar nextLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextLoadProgress == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.no_results_subtitle;
      TextView noResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.order_by_btn;
      TextView orderByBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderByBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's ConstraintLayout root. Any other
      // root type throws ClassCastException here, after all lookups have passed.
      return new FragmentDocsListBinding((ConstraintLayout) rootView, actionsBtn, bannerBinding,
          blankPageBinding, filterByBtn, gridBtn, itemsList, listImg, nestedScroll,
          nextLoadProgress, noResultLayout, noResultsSubtitle, orderByBtn, refreshLayout);
    }
    // This code is reached only through break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
