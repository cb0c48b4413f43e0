/*
 * Declares the data-binding type for the PIN layout, exposing seven views as fields and leaving
 * creation to ViewDataBinding. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the inherited bind, both with R.layout.fragment_pin, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed explicitly.
 * FragmentPinBindingImpl supplies the field values through the protected constructor from the
 * views it maps.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import it.calterel.android.R;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final CardView fingerprintBtn;

  @NonNull
  public final TextView pinSubtitle;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView useFingerprint;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; FragmentPinBindingImpl passes 0, and its
   * onFieldChange always returns false.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, AppCompatButton continueBtn, CardView fingerprintBtn, TextView pinSubtitle,
      TextView pinTitle, PinView pinView, TextView useFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueBtn = continueBtn;
    this.fingerprintBtn = fingerprintBtn;
    this.pinSubtitle = pinSubtitle;
    this.pinTitle = pinTitle;
    this.pinView = pinView;
    this.useFingerprint = useFingerprint;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is decided inside inflateInternal through
    // attachToRoot rather than by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, while the others pass the default one
   * obtained from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached and without parent layout params.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for R.layout.fragment_pin; the cast assumes that
    // result is a FragmentPinBinding.
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
