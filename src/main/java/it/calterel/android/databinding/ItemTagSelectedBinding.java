/*
 * Provides a close ImageView and a text TextView for a selected tag, plus static factories for
 * item_tag_selected. Each short factory fills in DataBindingUtil's default component and calls a
 * deprecated overload. That overload has ViewDataBinding inflate the layout, or DataBindingUtil
 * bind an existing view, and casts the result to this type. Callers read the two views from the
 * public fields.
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

/**
 * Data-binding base for item_tag_selected, a selectable tag with its remove icon. It declares no
 * layout variables.
 */
public abstract class ItemTagSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text;

  /**
   * Receives the two views found by the subclass. _localFieldCount sets how many observable fields
   * the base tracks.
   */
  protected ItemTagSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.text = text;
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true. Otherwise root supplies layout
    // parameters.
    return ViewDataBinding.<ItemTagSelectedBinding>inflateInternal(inflater, R.layout.item_tag_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the XML root's layout parameters are not applied.
    return ViewDataBinding.<ItemTagSelectedBinding>inflateInternal(inflater, R.layout.item_tag_selected, null, false, component);
  }

  @NonNull
  public static ItemTagSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil uses the layout id to choose the binding class, and the result is cast to
    // this type.
    return (ItemTagSelectedBinding)bind(component, view, R.layout.item_tag_selected);
  }
}
