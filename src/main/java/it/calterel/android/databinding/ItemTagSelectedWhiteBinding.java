/*
 * Gives typed access to the two child views of the item_tag_selected_white layout, a close image
 * and a text label, through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * runtime's bind for a view that already exists. The shorter overloads only add the default
 * binding component from DataBindingUtil before delegating.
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

public abstract class ItemTagSelectedWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView text;

    protected ItemTagSelectedWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, TextView text) {
        // The base class gets the binding component, the root view and the count of observed local
        // fields before the two child views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.text = text;
    }

    @NonNull
    public static ItemTagSelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagSelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTagSelectedWhiteBinding>inflateInternal(inflater, R.layout.item_tag_selected_white, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTagSelectedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagSelectedWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false means the inflated root is added nowhere and gets
        // no layout params from a parent.
        return ViewDataBinding.<ItemTagSelectedWhiteBinding>inflateInternal(inflater, R.layout.item_tag_selected_white, null, false, component);
    }

    public static ItemTagSelectedWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagSelectedWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime choosing the binding class from the layout id, so the
        // view must have been inflated from item_tag_selected_white.
        return (ItemTagSelectedWhiteBinding)bind(component, view, R.layout.item_tag_selected_white);
    }
}
