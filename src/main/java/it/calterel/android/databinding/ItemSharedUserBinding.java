/*
 * Exposes the single initials TextView of a shared-user item, along with static factories for
 * item_shared_user. The default-component factories pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads let ViewDataBinding inflate the layout, or DataBindingUtil
 * bind an existing view, and cast the result to this type.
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

/**
 * Data-binding base for item_shared_user, the initials of one user a document is shared with.
 */
public abstract class ItemSharedUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView userInitials;

  /**
   * Stores the text view that the subclass found by id. _localFieldCount is the number of
   * observable fields, 0 here.
   */
  protected ItemSharedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInitials = userInitials;
  }

  @NonNull
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. root is otherwise used only for
    // layout parameters.
    return ViewDataBinding.<ItemSharedUserBinding>inflateInternal(inflater, R.layout.item_shared_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the XML root's layout parameters are dropped.
    return ViewDataBinding.<ItemSharedUserBinding>inflateInternal(inflater, R.layout.item_shared_user, null, false, component);
  }

  @NonNull
  public static ItemSharedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil match the view to its binding class before the cast.
    return (ItemSharedUserBinding)bind(component, view, R.layout.item_shared_user);
  }
}
