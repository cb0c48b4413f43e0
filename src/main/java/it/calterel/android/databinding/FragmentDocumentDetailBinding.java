/*
 * Holds direct references to the views of the document-detail layout: an app bar with actions,
 * category and tag labels, name and expiry texts, a coachmark group with its own layouts, and a
 * TabLayout above a ViewPager2. Both inflate overloads build the tree from
 * R.layout.fragment_document_detail and pass its root to bind. bind finds each of the nineteen
 * children by id and passes them to the private constructor. If any one is missing, bind throws,
 * so a returned instance never has a null field. Callers reach the views through getRoot and the
 * public fields.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.calterel.android.R;

public final class FragmentDocumentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final LinearLayout appBarActions;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout categoryLayout;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView coachmarkImg;

  /**
   * This field is a nested ConstraintLayout found by id, separate from the root layout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coachmarkLayout;

  @NonNull
  public final LinearLayout coachmarkLinearLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView docExpire;

  @NonNull
  public final TextView docExpireReminder;

  @NonNull
  public final TextView docName;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView options;

  /**
   * Typed as a plain View, so bind accepts a view of any class under R.id.space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances exist only after bind has found every child. Its
   * parameter order must match the argument order of the call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appBar, @NonNull LinearLayout appBarActions, @NonNull ImageView back,
      @NonNull FrameLayout categoryLayout, @NonNull TextView categoryName,
      @NonNull ImageView coachmarkImg, @NonNull ConstraintLayout coachmarkLayout,
      @NonNull LinearLayout coachmarkLinearLayout, @NonNull TextView continueBtn,
      @NonNull TextView docExpire, @NonNull TextView docExpireReminder, @NonNull TextView docName,
      @NonNull ImageView edit, @NonNull ImageView options, @NonNull View space,
      @NonNull TabLayout tabLayout, @NonNull TextView tagText, @NonNull TextView tooltipText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarActions = appBarActions;
    this.back = back;
    this.categoryLayout = categoryLayout;
    this.categoryName = categoryName;
    this.coachmarkImg = coachmarkImg;
    this.coachmarkLayout = coachmarkLayout;
    this.coachmarkLinearLayout = coachmarkLinearLayout;
    this.continueBtn = continueBtn;
    this.docExpire = docExpire;
    this.docExpireReminder = docExpireReminder;
    this.docName = docName;
    this.edit = edit;
    this.options = options;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tagText = tagText;
    this.tooltipText = tooltipText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout root itself, which bind
    // requires. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the same order as the fields, and the first null ends the block with id
    // set to that view's id. For example, if both edit and options are missing, edit is the one
    // reported.
    missingId: {
      id = R.id.app_bar;
      CardView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_actions;
      LinearLayout appBarActions = ViewBindings.findChildViewById(rootView, id);
      if (appBarActions == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_layout;
      FrameLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.coachmark_img;
      ImageView coachmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkImg == null) {
        break missingId;
      }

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

      id = R.id.doc_expire;
      TextView docExpire = ViewBindings.findChildViewById(rootView, id);
      if (docExpire == null) {
        break missingId;
      }

      id = R.id.doc_expire_reminder;
      TextView docExpireReminder = ViewBindings.findChildViewById(rootView, id);
      if (docExpireReminder == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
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

      // The cast requires the view given to bind to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown here, after every lookup has passed.
      return new FragmentDocumentDetailBinding((ConstraintLayout) rootView, appBar, appBarActions,
          back, categoryLayout, categoryName, coachmarkImg, coachmarkLayout, coachmarkLinearLayout,
          continueBtn, docExpire, docExpireReminder, docName, edit, options, space, tabLayout,
          tagText, tooltipText, viewPager);
    }
    // This code runs only after a break. The resource name, rather than the raw integer, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
