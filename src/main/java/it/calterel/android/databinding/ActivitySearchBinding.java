/*
 * Abstract data-binding base for activity_search that exposes seven child views as public final
 * fields, each set once by its constructor. All the static inflate and bind overloads end in the
 * library's inflateInternal or bind for activity_search. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.calterel.android.R;

/**
 * Data-binding base for activity_search; ActivitySearchBindingImpl supplies the views. It
 * declares no layout variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView docsList;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout recentSearchLayout;

  @NonNull
  public final RecyclerView recentSearchList;

  @NonNull
  public final LinearLayout recentSearchNoResultLayout;

  /**
   * Takes views already found by the caller and does no lookup or null check of its own. The
   * fields hold exactly what is passed, in the parameter order cancel, docsList, edSearch,
   * ivClose, recentSearchLayout, recentSearchList, recentSearchNoResultLayout.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView docsList, EditText edSearch, ImageView ivClose,
      LinearLayout recentSearchLayout, RecyclerView recentSearchList,
      LinearLayout recentSearchNoResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.docsList = docsList;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.recentSearchLayout = recentSearchLayout;
    this.recentSearchList = recentSearchList;
    this.recentSearchNoResultLayout = recentSearchNoResultLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then goes through the deprecated overload so both routes share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false: the view comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when view was inflated from
    // activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
