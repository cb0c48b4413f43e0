/*
 * Gives typed access to the recent-search item's single text view. There is no bindable variable,
 * so callers set the text on recentSearchText themselves. All factories load
 * R.layout.item_recent_search through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;

public abstract class ItemRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentSearchText;

  /**
   * The text view reference is final; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recentSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchText = recentSearchText;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters, and attachToParent alone decides whether
    // the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root has no layout parameters until the caller places it in a container.
    return ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, R.layout.item_recent_search, null, false, bindingComponent);
  }

  public static ItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_recent_search.
    return (ItemRecentSearchBinding)bind(bindingComponent, view, R.layout.item_recent_search);
  }
}
