/*
 * Exposes the onboarding item's detail link view, title and image, along with the WalkthroughItem
 * bound to them. The setter is left abstract, so a subclass stores the item and refreshes the
 * views. Every inflate and bind factory loads R.layout.item_onboarding through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.R;
import it.calterel.android.model.walkthroughs.WalkthroughItem;
import it.calterel.core.components.LinkTextView;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinkTextView detailUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView walkthroughImage;

  /**
   * Null until setWalkthrough is first called; getWalkthrough passes that null on.
   */
  @Bindable
  protected WalkthroughItem mWalkthrough;

  /**
   * The three view references are fixed for the life of the binding; the subclass passes them in
   * from its bindings array.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTextView detailUrl, TextView title, ImageView walkthroughImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailUrl = detailUrl;
    this.title = title;
    this.walkthroughImage = walkthroughImage;
  }

  /**
   * The implementation stores the item and schedules a rebind; the views change only when the
   * pending bindings run.
   */
  public abstract void setWalkthrough(@Nullable WalkthroughItem walkthrough);

  @Nullable
  public WalkthroughItem getWalkthrough() {
    return mWalkthrough;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The parent supplies layout parameters for the root, and the root is added to it only when
    // attachToParent is true.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, bindingComponent);
  }

  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_onboarding.
    return (ItemOnboardingBinding)bind(bindingComponent, view, R.layout.item_onboarding);
  }
}
