/*
 * Declares the typed view fields for the fragment_confirm_pin data-binding layout, a back image, a
 * continue button, title and subtitle texts and a PinView, on top of ViewDataBinding. The static
 * factories never construct this type directly: inflate goes through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind with the layout id, and
 * the result is cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import it.calterel.android.R;

public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final TextView pinSubtitle;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final PinView pinView;

  /**
   * Protected, so instances come only from subclasses; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged and the five views are stored as given.
   */
  protected FragmentConfirmPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppCompatButton continueBtn, TextView pinSubtitle, TextView pinTitle,
      PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueBtn = continueBtn;
    this.pinSubtitle = pinSubtitle;
    this.pinTitle = pinTitle;
    this.pinView = pinView;
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id and performs inflation, optional attachment to root
    // and binding in one call.
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, null, false, component);
  }

  @NonNull
  public static FragmentConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which layout the view must belong to; the ViewDataBinding returned
    // by bind is cast to this type.
    return (FragmentConfirmPinBinding)bind(component, view, R.layout.fragment_confirm_pin);
  }
}
