/*
 * Binds the item_home_section layout, a FrameLayout root holding a title, a RecyclerView and a
 * LinearLayout, to typed fields. inflate hands the inflated root to bind, which finds the three
 * children by id in a fixed order. It throws on the first one that is absent, so a built binding
 * always has all three set.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Only the view reference is stored; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView sectionTitle;

  private ItemHomeSectionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull RecyclerView itemsList, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemsList = itemsList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the section root for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the view named by id was not found; only a full set of
    // lookups reaches the return.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((FrameLayout) rootView, itemLayout, itemsList, sectionTitle);
    }
    // Example: if item_layout and items_list are found but section_title is not, id holds
    // R.id.section_title and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
