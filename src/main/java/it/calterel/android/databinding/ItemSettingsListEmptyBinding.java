/*
 * Base binding for an empty settings row that exposes no child views. It provides only static
 * factories for item_settings_list_empty. Each short factory supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload asks ViewDataBinding or
 * DataBindingUtil to build the concrete instance and casts it back to this type.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

/**
 * Data-binding base for item_settings_list_empty, a spacer row without views. It declares no
 * layout variables.
 */
public abstract class ItemSettingsListEmptyBinding extends ViewDataBinding {
  protected ItemSettingsListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields it tracks. The concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSettingsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSettingsListEmptyBinding>inflateInternal(inflater, R.layout.item_settings_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, since the delegate passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<ItemSettingsListEmptyBinding>inflateInternal(inflater, R.layout.item_settings_list_empty, null, false, component);
  }

  @NonNull
  public static ItemSettingsListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from item_settings_list_empty. The layout id tells
    // DataBindingUtil which binding to create.
    return (ItemSettingsListEmptyBinding)bind(component, view, R.layout.item_settings_list_empty);
  }
}
