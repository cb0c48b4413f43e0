/*
 * Declares the data-binding holder for the white selected-category item and exposes its close icon
 * and text as final fields. Instances come from the static inflate and bind methods, which
 * delegate to ViewDataBinding with the item_category_selected_white layout. The non-deprecated
 * overloads pass DataBindingUtil's default component, and the deprecated ones let the caller
 * supply one.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

public abstract class ItemCategorySelectedWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text;

  /**
   * Protected, and the class is abstract: an instance is produced through the ViewDataBinding
   * helpers. The binding component, root view and local field count are passed to the superclass
   * before the two views are stored.
   */
  protected ItemCategorySelectedWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView close, @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.text = text;
  }

  @NonNull
  public static ItemCategorySelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectedWhiteBinding>inflateInternal(inflater, R.layout.item_category_selected_white, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySelectedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySelectedWhiteBinding>inflateInternal(inflater, R.layout.item_category_selected_white, null, false, component);
  }

  public static ItemCategorySelectedWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySelectedWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves a binding for this layout id and view, and the cast narrows the
    // result to this type.
    return (ItemCategorySelectedWhiteBinding)bind(component, view, R.layout.item_category_selected_white);
  }
}
