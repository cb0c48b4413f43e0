/*
 * Binds the item_legal_clause layout, a LinearLayout root holding a switch and a text, to typed
 * fields. bind takes the root itself as flag, then looks up the two children by id and throws
 * naming the first one that is absent.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class ItemLegalClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flag;

  @NonNull
  public final SwitchCompat flagSwitch;

  @NonNull
  public final TextView flagText;

  /**
   * When built through bind, rootView and flag are the same object, so getRoot() and flag refer to
   * one view.
   */
  private ItemLegalClauseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flag,
      @NonNull SwitchCompat flagSwitch, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.flag = flag;
    this.flagSwitch = flagSwitch;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalClauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast instead of a lookup, because the child lookup searches below
      // rootView and would not return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before id is ever set.
      LinearLayout flag = (LinearLayout) rootView;

      id = R.id.flag_switch;
      SwitchCompat flagSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flagSwitch == null) {
        break missingId;
      }

      id = R.id.flag_text;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      return new ItemLegalClauseBinding((LinearLayout) rootView, flag, flagSwitch, flagText);
    }
    // Only flag_switch or flag_text can be named here, since taking flag never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
