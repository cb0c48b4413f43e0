/*
 * Binds the notification item layout by plain id lookup, with no data variables. inflate creates
 * the FrameLayout root, and bind looks up eleven child views and keeps them in final fields. The
 * children form two matching sets, one prefixed "special" and one not, each with a card, title,
 * description, date and status view; there is also a line view. The binding only exposes these
 * views and does not choose which card is shown. Lookups run in a fixed order, and the first
 * missing id ends the search with a NullPointerException naming that resource, so a partly filled
 * binding is never returned.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import it.calterel.android.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView classicNotification;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View line;

  @NonNull
  public final TextView specialDate;

  @NonNull
  public final TextView specialDesc;

  @NonNull
  public final MaterialCardView specialNotification;

  @NonNull
  public final TextView specialStatus;

  @NonNull
  public final TextView specialTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView classicNotification, @NonNull TextView date, @NonNull TextView desc,
      @NonNull View line, @NonNull TextView specialDate, @NonNull TextView specialDesc,
      @NonNull MaterialCardView specialNotification, @NonNull TextView specialStatus,
      @NonNull TextView specialTitle, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.classicNotification = classicNotification;
    this.date = date;
    this.desc = desc;
    this.line = line;
    this.specialDate = specialDate;
    this.specialDesc = specialDesc;
    this.specialNotification = specialNotification;
    this.specialStatus = specialStatus;
    this.specialTitle = specialTitle;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false and the root is added by hand, because
    // inflating with attach true would return the parent instead of the item root that bind needs.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error below can name exactly
    // the view that was missing.
    int id;
    // A break from this labeled block jumps to the error path; only when every lookup succeeds
    // does the return inside it run.
    missingId: {
      id = R.id.classic_notification;
      MaterialCardView classicNotification = ViewBindings.findChildViewById(rootView, id);
      if (classicNotification == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.special_date;
      TextView specialDate = ViewBindings.findChildViewById(rootView, id);
      if (specialDate == null) {
        break missingId;
      }

      id = R.id.special_desc;
      TextView specialDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialDesc == null) {
        break missingId;
      }

      id = R.id.special_notification;
      MaterialCardView specialNotification = ViewBindings.findChildViewById(rootView, id);
      if (specialNotification == null) {
        break missingId;
      }

      id = R.id.special_status;
      TextView specialStatus = ViewBindings.findChildViewById(rootView, id);
      if (specialStatus == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view whose root is another type fails here with
      // ClassCastException.
      return new ItemNotificationBinding((FrameLayout) rootView, classicNotification, date, desc,
          line, specialDate, specialDesc, specialNotification, specialStatus, specialTitle, status,
          title);
    }
    // getResourceName gives the full resource name; for a missing date view the message ends in
    // the package:id/date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
