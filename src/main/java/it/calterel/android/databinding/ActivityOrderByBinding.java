/*
 * Holds typed references to the ConstraintLayout root and the six required children of the
 * activity_order_by layout. The inflate overloads inflate the layout and end in bind, and bind can
 * also be called on an existing tree. bind fills every field in one pass or throws, naming the
 * first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ActivityOrderByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView orderByTitle;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView resetOrder;

  /**
   * Private and called only from bind. Four of its parameters are TextViews (apply, orderByTitle,
   * resetOrder among them), so their order at the call must match this list.
   */
  private ActivityOrderByBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView close,
      @NonNull TextView orderByTitle, @NonNull RecyclerView orderList,
      @NonNull TextView resetOrder) {
    this.rootView = rootView;
    this.apply = apply;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.orderByTitle = orderByTitle;
    this.orderList = orderList;
    this.resetOrder = resetOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, so the value
    // returned is the layout's root.
    View root = inflater.inflate(R.layout.activity_order_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderByBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order apply, bottom_layout, close, order_by_title, order_list,
    // reset_order; if close and reset_order are both absent, the error names close.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.order_by_title;
      TextView orderByTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderByTitle == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.reset_order;
      TextView resetOrder = ViewBindings.findChildViewById(rootView, id);
      if (resetOrder == null) {
        break missingId;
      }

      // orderList is typed as RecyclerView, so the order_list view must be a RecyclerView or a
      // subclass, or the lookup assignment above throws ClassCastException.
      return new ActivityOrderByBinding((ConstraintLayout) rootView, apply, bottomLayout, close,
          orderByTitle, orderList, resetOrder);
    }
    // id still holds the ID whose lookup broke out of the block, because each step set it just
    // before looking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
