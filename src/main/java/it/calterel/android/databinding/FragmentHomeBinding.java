/*
 * Binds the home layout, exposing its list, swipe container, empty-state and scan views, and a
 * nested binding for the banner. inflate builds the tree and hands it to bind. bind looks up
 * eleven children by ID in a fixed order, stops at the first one missing and throws; otherwise it
 * builds the instance in one step. The banner is found as a plain View and passed to
 * ItemBannerPinBinding.bind, so that nested binding is created before the remaining lookups here
 * run.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with ID banner, rather than that view itself.
   */
  @NonNull
  public final ItemBannerPinBinding banner;

  @NonNull
  public final ConstraintLayout bottomScanLayout;

  @NonNull
  public final LinearLayout docsLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RecyclerView homeItemsList;

  /**
   * The field named scrollView has type LinearLayout, and bind assigns the found view as that
   * type.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView startScan;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView welcomeMsg;

  /**
   * Private, and receives the banner as the binding object that bind creates before calling here.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBannerPinBinding banner, @NonNull ConstraintLayout bottomScanLayout,
      @NonNull LinearLayout docsLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull View guideline, @NonNull ImageView homeImage, @NonNull RecyclerView homeItemsList,
      @NonNull LinearLayout scrollView, @NonNull TextView startScan,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView welcomeMsg) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomScanLayout = bottomScanLayout;
    this.docsLayout = docsLayout;
    this.emptyLayout = emptyLayout;
    this.guideline = guideline;
    this.homeImage = homeImage;
    this.homeItemsList = homeItemsList;
    this.scrollView = scrollView;
    this.startScan = startScan;
    this.swipeLayout = swipeLayout;
    this.welcomeMsg = welcomeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout parameters and never attached by inflate itself, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID being checked, so a break reports the first missing child. For example, if
    // banner and bottom_scan_layout are found but docs_layout is not, the message names
    // docs_layout and the eight later IDs are never checked.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly, before the other home views
      // are looked up, and bypasses the message built below.
      ItemBannerPinBinding bindingBanner = ItemBannerPinBinding.bind(banner);

      id = R.id.bottom_scan_layout;
      ConstraintLayout bottomScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomScanLayout == null) {
        break missingId;
      }

      id = R.id.docs_layout;
      LinearLayout docsLayout = ViewBindings.findChildViewById(rootView, id);
      if (docsLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_items_list;
      RecyclerView homeItemsList = ViewBindings.findChildViewById(rootView, id);
      if (homeItemsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_scan;
      TextView startScan = ViewBindings.findChildViewById(rootView, id);
      if (startScan == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.welcome_msg;
      TextView welcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // at this point.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bindingBanner, bottomScanLayout,
          docsLayout, emptyLayout, guideline, homeImage, homeItemsList, scrollView, startScan,
          swipeLayout, welcomeMsg);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
