/*
 * Wraps the inflated general-settings layout and exposes thirteen typed child views plus the
 * ConstraintLayout root. These include the back and arrow icons, the header and settings titles,
 * the user-initials text, the scroll view and the settings RecyclerView. Callers create it through
 * either inflate overload or by handing an already inflated view to bind. bind resolves every
 * child by id in a fixed order and builds the instance only when all thirteen are present;
 * otherwise it throws naming the first missing id. The fields are final, so one instance always
 * points at the views of one inflation.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentSettingsGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete ConstraintLayout type, so callers need no cast when adding
   * it to a screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout coloredLayout;

  @NonNull
  public final TextView defaultSettingsText;

  @NonNull
  public final ConstraintLayout headSection;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds a FrameLayout despite its name, because bind assigns the lookup result to a FrameLayout
   * local.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userInitials;

  private FragmentSettingsGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView back, @NonNull FrameLayout coloredLayout,
      @NonNull TextView defaultSettingsText, @NonNull ConstraintLayout headSection,
      @NonNull TextView headerTitle, @NonNull FrameLayout imageView,
      @NonNull ConstraintLayout infoLayout, @NonNull NestedScrollView scrollView2,
      @NonNull RecyclerView settingsList, @NonNull TextView settingsTitle,
      @NonNull TextView titleText, @NonNull TextView userInitials) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.coloredLayout = coloredLayout;
    this.defaultSettingsText = defaultSettingsText;
    this.headSection = headSection;
    this.headerTitle = headerTitle;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.scrollView2 = scrollView2;
    this.settingsList = settingsList;
    this.settingsTitle = settingsTitle;
    this.titleText = titleText;
    this.userInitials = userInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params suited to parent
    // without adding it; addView below then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from arrow to user_initials and stop at the first miss; for example, if both back
   * and user_initials are absent, arrow succeeds, back fails, and the error names back while
   * user_initials is never checked.
   */
  @NonNull
  public static FragmentSettingsGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns whatever view carries this id, and the assignment casts it to
      // ImageView, so a view of another class under the id fails with ClassCastException rather
      // than null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colored_layout;
      FrameLayout coloredLayout = ViewBindings.findChildViewById(rootView, id);
      if (coloredLayout == null) {
        break missingId;
      }

      id = R.id.defaultSettingsText;
      TextView defaultSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (defaultSettingsText == null) {
        break missingId;
      }

      id = R.id.headSection;
      ConstraintLayout headSection = ViewBindings.findChildViewById(rootView, id);
      if (headSection == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_initials;
      TextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a ConstraintLayout; the argument order must
      // follow the constructor, where several TextView parameters in a row would accept a swap
      // without a compile error.
      return new FragmentSettingsGeneralBinding((ConstraintLayout) rootView, arrow, back,
          coloredLayout, defaultSettingsText, headSection, headerTitle, imageView, infoLayout,
          scrollView2, settingsList, settingsTitle, titleText, userInitials);
    }
    // getResourceName yields the package-qualified name, such as one ending in ":id/back", so the
    // message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
