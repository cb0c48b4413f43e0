/*
 * Binds the suggestions layout, exposing fifteen child views over a ConstraintLayout root. They
 * include two CardViews, a topic label, the etMessage EditText, several title texts, a continue
 * button, a NestedScrollView, and the containers and views of a bottom and a progress area.
 * inflate inflates the layout and passes the root to bind. bind looks up each view in field order
 * and builds the binding only when all are present. A missing view throws a NullPointerException
 * naming it, and a root that is not a ConstraintLayout throws ClassCastException.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton continueBtn;

  /**
   * Typed as EditText, so callers can read and set the typed message directly without a cast.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  /**
   * progressBarView and space are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View progressBarView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final View space;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView suggestionMessageCard;

  @NonNull
  public final TextView suggestionTopic;

  @NonNull
  public final CardView suggestionTopicCard;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already verified that each argument is
   * non-null.
   */
  private FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton continueBtn,
      @NonNull EditText etMessage, @NonNull TextView profileTitle,
      @NonNull ConstraintLayout progressBarLayout, @NonNull View progressBarView,
      @NonNull NestedScrollView scrollView2, @NonNull View space, @NonNull TextView subtitleText,
      @NonNull CardView suggestionMessageCard, @NonNull TextView suggestionTopic,
      @NonNull CardView suggestionTopicCard, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.continueBtn = continueBtn;
    this.etMessage = etMessage;
    this.profileTitle = profileTitle;
    this.progressBarLayout = progressBarLayout;
    this.progressBarView = progressBarView;
    this.scrollView2 = scrollView2;
    this.space = space;
    this.subtitleText = subtitleText;
    this.suggestionMessageCard = suggestionMessageCard;
    this.suggestionTopic = suggestionTopic;
    this.suggestionTopicCard = suggestionTopicCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no generated layout params. Its layout attributes take
    // effect only once it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root itself.
    // Attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can name the exact view that was
    // missing.
    int id;
    missingId: {
      // Lookup order matches the field order. If both arrow_down and title_text are missing, only
      // arrow_down is reported, because the search stops at the first null.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_view;
      // Looked up as a plain View, so any view class carrying this id satisfies the check. The
      // same holds for space below.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.suggestion_message_card;
      CardView suggestionMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMessageCard == null) {
        break missingId;
      }

      id = R.id.suggestion_topic;
      TextView suggestionTopic = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTopic == null) {
        break missingId;
      }

      id = R.id.suggestion_topic_card;
      CardView suggestionTopicCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTopicCard == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. The rootView cast comes last, after
      // every lookup.
      return new FragmentSuggestionsBinding((ConstraintLayout) rootView, arrowDown, back,
          bottomLayout, continueBtn, etMessage, profileTitle, progressBarLayout, progressBarView,
          scrollView2, space, subtitleText, suggestionMessageCard, suggestionTopic,
          suggestionTopicCard, titleText);
    }
    // Reached only by a break. getResourceName converts the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
