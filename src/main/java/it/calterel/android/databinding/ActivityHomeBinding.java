/*
 * Holds typed references to the 34 required child views of the activity_home layout and to its
 * ConstraintLayout root, so callers can reach them without their own ID lookups. Callers get an
 * instance in one of two ways: either inflate overload inflates the layout and passes the result
 * to bind, or they call bind directly on a tree they already have. bind looks up every required ID
 * in a fixed order and builds the instance only if all of them are found; otherwise it throws, so
 * a returned binding never holds a null field. Every field is final, so one instance always
 * describes one inflated tree.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.calterel.android.R;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is typed as ConstraintLayout because bind
   * casts the tree's root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view with the matching ID in activity_home, mapped from snake_case
   * to camelCase, e.g. addDocIcon comes from R.id.add_doc_icon and homeViewPager from
   * R.id.home_view_pager.
   */
  @NonNull
  public final ImageView addDocIcon;

  @NonNull
  public final CardView appBar;

  @NonNull
  public final LinearLayout appBarActions;

  @NonNull
  public final CardView appBarMultiSelection;

  @NonNull
  public final ImageView archiveIcon;

  @NonNull
  public final LinearLayout archiveLayout;

  @NonNull
  public final TextView archiveTitle;

  @NonNull
  public final ConstraintLayout bottomNavBar;

  @NonNull
  public final ImageView closeSelection;

  @NonNull
  public final ConstraintLayout coachmarkLayout;

  @NonNull
  public final LinearLayout coachmarkLinearLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ImageView kipyLogo;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * Typed as the ru.nikartm ImageBadgeView, not ImageView, so the view under notifications_icon
   * must be that class or a subclass; otherwise the assignment in bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ImageBadgeView notificationsIcon;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView searchStart;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView selectedItemsText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView tooltipText;

  /**
   * The Material LinearProgressIndicator type applies here just as the view types do for the other
   * fields; bind requires upload_progress_indicator like every other ID, so this field is never
   * null.
   */
  @NonNull
  public final LinearProgressIndicator uploadProgressIndicator;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  @NonNull
  public final TextView uploadProgressText;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. Many
   * parameters share a type (there are 12 TextView parameters), so swapping two of them at the
   * call in bind would still compile but would bind the wrong views; the argument order there must
   * match this parameter list.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addDocIcon,
      @NonNull CardView appBar, @NonNull LinearLayout appBarActions,
      @NonNull CardView appBarMultiSelection, @NonNull ImageView archiveIcon,
      @NonNull LinearLayout archiveLayout, @NonNull TextView archiveTitle,
      @NonNull ConstraintLayout bottomNavBar, @NonNull ImageView closeSelection,
      @NonNull ConstraintLayout coachmarkLayout, @NonNull LinearLayout coachmarkLinearLayout,
      @NonNull TextView continueBtn, @NonNull ImageView homeIcon, @NonNull LinearLayout homeLayout,
      @NonNull TextView homeTitle, @NonNull ViewPager2 homeViewPager, @NonNull ImageView kipyLogo,
      @NonNull FragmentContainerView navHostFragmentContainer,
      @NonNull ImageBadgeView notificationsIcon, @NonNull LinearLayout notificationsLayout,
      @NonNull TextView notificationsTitle, @NonNull ImageView profile, @NonNull ImageView search,
      @NonNull ImageView searchStart, @NonNull TextView sectionTitle,
      @NonNull TextView selectedItemsText, @NonNull ImageView settingsIcon,
      @NonNull LinearLayout settingsLayout, @NonNull TextView settingsTitle,
      @NonNull TextView shareBtn, @NonNull TextView tooltipText,
      @NonNull LinearProgressIndicator uploadProgressIndicator,
      @NonNull ConstraintLayout uploadProgressLayout, @NonNull TextView uploadProgressText) {
    this.rootView = rootView;
    this.addDocIcon = addDocIcon;
    this.appBar = appBar;
    this.appBarActions = appBarActions;
    this.appBarMultiSelection = appBarMultiSelection;
    this.archiveIcon = archiveIcon;
    this.archiveLayout = archiveLayout;
    this.archiveTitle = archiveTitle;
    this.bottomNavBar = bottomNavBar;
    this.closeSelection = closeSelection;
    this.coachmarkLayout = coachmarkLayout;
    this.coachmarkLinearLayout = coachmarkLinearLayout;
    this.continueBtn = continueBtn;
    this.homeIcon = homeIcon;
    this.homeLayout = homeLayout;
    this.homeTitle = homeTitle;
    this.homeViewPager = homeViewPager;
    this.kipyLogo = kipyLogo;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.notificationsIcon = notificationsIcon;
    this.notificationsLayout = notificationsLayout;
    this.notificationsTitle = notificationsTitle;
    this.profile = profile;
    this.search = search;
    this.searchStart = searchStart;
    this.sectionTitle = sectionTitle;
    this.selectedItemsText = selectedItemsText;
    this.settingsIcon = settingsIcon;
    this.settingsLayout = settingsLayout;
    this.settingsTitle = settingsTitle;
    this.shareBtn = shareBtn;
    this.tooltipText = tooltipText;
    this.uploadProgressIndicator = uploadProgressIndicator;
    this.uploadProgressLayout = uploadProgressLayout;
    this.uploadProgressText = uploadProgressText;
  }

  /**
   * Implements ViewBinding; it returns the exact view that was passed to bind, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent supplies LayoutParams and the root tag's layout_ attributes
   * take effect only once the returned root is added to some container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asked to attach. The parent still
    // supplies LayoutParams, and LayoutInflater then returns the layout's own root instead of the
    // parent, which is the view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done here by hand, after inflation, so the root reaches the parent with the
    // LayoutParams the inflater gave it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * The view passed in must be the layout's root. Lookups search beneath it, and the final cast
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that failed.
    int id;
    // Any null lookup breaks out of this block, skips the return and falls through to the throw;
    // only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // Each step sets id before its lookup, so at a break id always holds the ID that was not
      // found.
      id = R.id.add_doc_icon;
      // The lookup is generic and the target type comes from the local variable, so a view of the
      // wrong class fails here with ClassCastException; only an absent ID gives null.
      ImageView addDocIcon = ViewBindings.findChildViewById(rootView, id);
      if (addDocIcon == null) {
        break missingId;
      }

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

      id = R.id.app_bar_multi_selection;
      CardView appBarMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (appBarMultiSelection == null) {
        break missingId;
      }

      id = R.id.archive_icon;
      ImageView archiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (archiveIcon == null) {
        break missingId;
      }

      id = R.id.archive_layout;
      LinearLayout archiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      id = R.id.archive_title;
      TextView archiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (archiveTitle == null) {
        break missingId;
      }

      id = R.id.bottom_nav_bar;
      ConstraintLayout bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.close_selection;
      ImageView closeSelection = ViewBindings.findChildViewById(rootView, id);
      if (closeSelection == null) {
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

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.kipy_logo;
      ImageView kipyLogo = ViewBindings.findChildViewById(rootView, id);
      if (kipyLogo == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      ImageBadgeView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_start;
      ImageView searchStart = ViewBindings.findChildViewById(rootView, id);
      if (searchStart == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.selected_items_text;
      TextView selectedItemsText = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsText == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.upload_progress_indicator;
      LinearProgressIndicator uploadProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressIndicator == null) {
        break missingId;
      }

      id = R.id.upload_progress_layout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.upload_progress_text;
      TextView uploadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressText == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout. The first missing ID in check order decides the error: if
      // app_bar and search are both absent, the message names app_bar.
      return new ActivityHomeBinding((ConstraintLayout) rootView, addDocIcon, appBar, appBarActions,
          appBarMultiSelection, archiveIcon, archiveLayout, archiveTitle, bottomNavBar,
          closeSelection, coachmarkLayout, coachmarkLinearLayout, continueBtn, homeIcon, homeLayout,
          homeTitle, homeViewPager, kipyLogo, navHostFragmentContainer, notificationsIcon,
          notificationsLayout, notificationsTitle, profile, search, searchStart, sectionTitle,
          selectedItemsText, settingsIcon, settingsLayout, settingsTitle, shareBtn, tooltipText,
          uploadProgressIndicator, uploadProgressLayout, uploadProgressText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, e.g. one ending in
    // id/app_bar, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to recover from an
    // incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
