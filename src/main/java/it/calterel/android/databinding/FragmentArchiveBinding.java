/*
 * Binds the fragment_archive layout, a FrameLayout root holding a tab strip, a ViewPager2 and a
 * coachmark overlay with tooltip text and a continue control, to typed public fields. inflate
 * builds the view tree and passes it to bind, which looks up the six children by id in declaration
 * order and either builds the binding with all of them or throws naming the first one not found.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.calterel.android.R;

/**
 * Every field is set once in the constructor and cannot be null, because bind returns before
 * construction whenever any lookup fails.
 */
public final class FragmentArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout coachmarkLayout;

  @NonNull
  public final LinearLayout coachmarkLinearLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout coachmarkLayout, @NonNull LinearLayout coachmarkLinearLayout,
      @NonNull TextView continueBtn, @NonNull TabLayout tabLayout, @NonNull TextView tooltipText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.coachmarkLayout = coachmarkLayout;
    this.coachmarkLinearLayout = coachmarkLinearLayout;
    this.continueBtn = continueBtn;
    this.tabLayout = tabLayout;
    this.tooltipText = tooltipText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps parent's layout parameters on the root while
    // returning the root rather than parent; adding it afterwards gives the same attachment, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this labeled block; each failed lookup breaks out to the code
    // below with id still holding the id just tried, so lookups after the first missing view are
    // never made.
    missingId: {
      id = R.id.coachmark_layout;
      ConstraintLayout coachmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkLayout == null) {
        break missingId;
      }

      id = R.id.coachmark_linear_layout;
      LinearLayout coachmarkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkLinearLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentArchiveBinding((FrameLayout) rootView, coachmarkLayout,
          coachmarkLinearLayout, continueBtn, tabLayout, tooltipText, viewPager);
    }
    // For example, if only tooltip_text is absent, the first four lookups succeed, id equals
    // R.id.tooltip_text here, and the message ends with its full resource name of the form
    // package:id/tooltip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
