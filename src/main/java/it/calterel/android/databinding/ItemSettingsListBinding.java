/*
 * Holds the four views of a settings row: an arrow, a switch, the item text and a "new" label. It
 * offers static factories that inflate or bind item_settings_list. Each factory without a
 * component argument forwards to the deprecated overload, passing DataBindingUtil's default
 * component. That overload hands the layout id to ViewDataBinding or DataBindingUtil, which build
 * the concrete binding and return it cast to this type. Callers then reach the views through the
 * public final fields.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

/**
 * Data-binding base for item_settings_list, one settings row. It declares no layout variables.
 */
public abstract class ItemSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SwitchCompat flagSwitch;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView newLabel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Subclasses pass 0
   * here.
   */
  protected ItemSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, SwitchCompat flagSwitch, TextView itemText, TextView newLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.flagSwitch = flagSwitch;
    this.itemText = itemText;
    this.newLabel = newLabel;
  }

  @NonNull
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag give a row with no parent layout parameters.
    return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, null, false, component);
  }

  @NonNull
  public static ItemSettingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the matching binding class for an already-inflated
    // view.
    return (ItemSettingsListBinding)bind(component, view, R.layout.item_settings_list);
  }
}
