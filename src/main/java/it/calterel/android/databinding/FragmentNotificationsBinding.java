/*
 * Binds the notifications layout: a RecyclerView, a SwipeRefreshLayout and a nested binding for
 * the blank-page child, all on a FrameLayout root. bind looks these up in that order and wraps the
 * blankPage view with FragmentBlankNotificationsBinding.bind. It throws naming the first ID it
 * cannot find.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the view with ID blankPage; that view is not kept as a
   * separate field.
   */
  @NonNull
  public final FragmentBlankNotificationsBinding blankPage;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentBlankNotificationsBinding blankPage,
      @NonNull RecyclerView notifications, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.blankPage = blankPage;
    this.notifications = notifications;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID is written in camelCase, unlike the others, so the layout must use exactly
      // blankPage for the lookup to succeed.
      id = R.id.blankPage;
      View blankPage = ViewBindings.findChildViewById(rootView, id);
      if (blankPage == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, skips the message below, and stops
      // the lookups of notifications and swipe_layout.
      FragmentBlankNotificationsBinding bindingBlankPage = FragmentBlankNotificationsBinding.bind(blankPage);

      id = R.id.notifications;
      RecyclerView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentNotificationsBinding((FrameLayout) rootView, bindingBlankPage,
          notifications, swipeLayout);
    }
    // On a break, id names the first missing child, and getResourceName expands it to the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
