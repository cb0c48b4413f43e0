/*
 * Wraps the inflated share layout, whose root is a FrameLayout, and gives callers typed references
 * to twenty-two child views. These include the address and shared-with RecyclerViews, the
 * allow-share CheckBox, the share and close text buttons, an AppCompatSpinner and several title
 * and subtitle TextViews. Every creation path reaches bind: the one-argument inflate delegates to
 * the three-argument one, which inflates the layout and optionally attaches it before binding.
 * bind checks the children one by one in a fixed order and either returns a fully populated
 * instance or throws for the first missing id. As all fields are final and non-null, the
 * references stay valid for the life of the instance.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the other bindings, and getRoot returns that concrete
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addEmailText;

  @NonNull
  public final LinearLayout addressesLayout;

  @NonNull
  public final RecyclerView addressesList;

  @NonNull
  public final CheckBox allowShareCheck;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as plain View, so bind accepts any view class under hor_line; the same holds for
   * horLine2.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final View horLine2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareEmailTitle;

  @NonNull
  public final TextView sharePermissionSubtitle;

  @NonNull
  public final TextView sharePermissionTitle;

  @NonNull
  public final TextView shareSubtitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView shareVisibilitySubtitle;

  @NonNull
  public final TextView shareVisibilityTitle;

  @NonNull
  public final ConstraintLayout sharedWithLayout;

  @NonNull
  public final RecyclerView sharedWithList;

  @NonNull
  public final TextView sharingListTitle;

  /**
   * AppCompatSpinner rather than the platform Spinner; bind casts the lookup result to this type,
   * so the layout must supply one under the spinner id.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  /**
   * Private, so bind is the only producer; parameter order matches field order, and many adjacent
   * TextView parameters mean a swapped argument still compiles but binds the wrong view.
   */
  private FragmentShareBinding(@NonNull FrameLayout rootView, @NonNull TextView addEmailText,
      @NonNull LinearLayout addressesLayout, @NonNull RecyclerView addressesList,
      @NonNull CheckBox allowShareCheck, @NonNull TextView closeBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull View horLine, @NonNull View horLine2,
      @NonNull ScrollView scrollView, @NonNull TextView shareBtn, @NonNull TextView shareEmailTitle,
      @NonNull TextView sharePermissionSubtitle, @NonNull TextView sharePermissionTitle,
      @NonNull TextView shareSubtitle, @NonNull TextView shareTitle,
      @NonNull TextView shareVisibilitySubtitle, @NonNull TextView shareVisibilityTitle,
      @NonNull ConstraintLayout sharedWithLayout, @NonNull RecyclerView sharedWithList,
      @NonNull TextView sharingListTitle, @NonNull AppCompatSpinner spinner,
      @NonNull ConstraintLayout spinnerLayout) {
    this.rootView = rootView;
    this.addEmailText = addEmailText;
    this.addressesLayout = addressesLayout;
    this.addressesList = addressesList;
    this.allowShareCheck = allowShareCheck;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.horLine = horLine;
    this.horLine2 = horLine2;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.shareEmailTitle = shareEmailTitle;
    this.sharePermissionSubtitle = sharePermissionSubtitle;
    this.sharePermissionTitle = sharePermissionTitle;
    this.shareSubtitle = shareSubtitle;
    this.shareTitle = shareTitle;
    this.shareVisibilitySubtitle = shareVisibilitySubtitle;
    this.shareVisibilityTitle = shareVisibilityTitle;
    this.sharedWithLayout = sharedWithLayout;
    this.sharedWithList = sharedWithList;
    this.sharingListTitle = sharingListTitle;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false defers
    // attaching to the addView call, which is reached only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All paths end here, so bind holds the single set of checks on the inflated tree.
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twenty-two lookups run in the order written and stop at the first null; if
    // shared_with_list is absent, the first eighteen succeed, the nineteenth fails, and the last
    // three are never looked up.
    missingId: {
      id = R.id.add_email_text;
      // The generic lookup result is cast to TextView on assignment, so a view of another class
      // with this id throws ClassCastException before any null check runs.
      TextView addEmailText = ViewBindings.findChildViewById(rootView, id);
      if (addEmailText == null) {
        break missingId;
      }

      id = R.id.addresses_layout;
      LinearLayout addressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressesLayout == null) {
        break missingId;
      }

      id = R.id.addresses_list;
      RecyclerView addressesList = ViewBindings.findChildViewById(rootView, id);
      if (addressesList == null) {
        break missingId;
      }

      id = R.id.allow_share_check;
      CheckBox allowShareCheck = ViewBindings.findChildViewById(rootView, id);
      if (allowShareCheck == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.hor_line;
      // Assigned to View, so no class check applies here and only a missing id can stop the
      // binding at this step.
      View horLine = ViewBindings.findChildViewById(rootView, id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.hor_line2;
      View horLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horLine2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_email_title;
      TextView shareEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailTitle == null) {
        break missingId;
      }

      id = R.id.share_permission_subtitle;
      TextView sharePermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.share_permission_title;
      TextView sharePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharePermissionTitle == null) {
        break missingId;
      }

      id = R.id.share_subtitle;
      TextView shareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubtitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_visibility_subtitle;
      TextView shareVisibilitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVisibilitySubtitle == null) {
        break missingId;
      }

      id = R.id.share_visibility_title;
      TextView shareVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.shared_with_layout;
      ConstraintLayout sharedWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithLayout == null) {
        break missingId;
      }

      id = R.id.shared_with_list;
      RecyclerView sharedWithList = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithList == null) {
        break missingId;
      }

      id = R.id.sharing_list_title;
      TextView sharingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharingListTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The assignment checks that the view under this id is an AppCompatSpinner; a plain platform
      // Spinner would fail the cast.
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a FrameLayout, so binding a view of another
      // type fails here even when all twenty-two children were found.
      return new FragmentShareBinding((FrameLayout) rootView, addEmailText, addressesLayout,
          addressesList, allowShareCheck, closeBtn, constraintLayout, horLine, horLine2, scrollView,
          shareBtn, shareEmailTitle, sharePermissionSubtitle, sharePermissionTitle, shareSubtitle,
          shareTitle, shareVisibilitySubtitle, shareVisibilityTitle, sharedWithLayout,
          sharedWithList, sharingListTitle, spinner, spinnerLayout);
    }
    // getResourceName maps the failing id to its qualified name, so the message ends with, for
    // instance, ":id/shared_with_list" and points directly at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
