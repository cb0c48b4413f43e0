/*
 * Links the fragment_scan_document layout to a holder of typed views. inflate builds the tree and
 * passes its root to bind, which finds nineteen required child views by id and, unlike the other
 * lookups, takes the root itself as the scanDocument field. The views fall into two card and text
 * groups, four numbered tip texts with four dot images, a title area, an image and a scroll
 * container. Any missing id makes bind throw a NullPointerException carrying that id's resource
 * name.
 */
package it.calterel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.calterel.android.R;

public final class FragmentScanDocumentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it holds the same object as scanDocument, since bind passes the
   * one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowDownType;

  /**
   * docCategory and docType are separate text views from the cards stored alongside them, each
   * looked up by its own id, so bind needs every one of these ids present.
   */
  @NonNull
  public final TextView docCategory;

  @NonNull
  public final CardView docCategoryCard;

  @NonNull
  public final TextView docType;

  @NonNull
  public final CardView docTypeCard;

  /**
   * The four dot images and the four scanDoc tip texts are distinct fields with their own ids;
   * removing any single one from the layout makes bind fail.
   */
  @NonNull
  public final ImageView firstTipDot;

  @NonNull
  public final ImageView fourthTipDot;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView scanDocFirstTip;

  @NonNull
  public final TextView scanDocFourthTip;

  @NonNull
  public final ImageView scanDocImg;

  @NonNull
  public final TextView scanDocSecondTip;

  @NonNull
  public final TextView scanDocThirdTip;

  @NonNull
  public final TextView scanDocTipsTitle;

  @NonNull
  public final TextView scanDocTitle;

  @NonNull
  public final ConstraintLayout scanDocTopCard;

  /**
   * Not looked up as a child: bind assigns the root view here, because findChildViewById searches
   * only below the root and would not match it.
   */
  @NonNull
  public final ConstraintLayout scanDocument;

  @NonNull
  public final ImageView secondTipDot;

  @NonNull
  public final ImageView thirdTipDot;

  /**
   * Private constructor, reached only from bind after every required view has been found.
   */
  private FragmentScanDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowDownType,
      @NonNull TextView docCategory, @NonNull CardView docCategoryCard,
      @NonNull TextView docType, @NonNull CardView docTypeCard, @NonNull ImageView firstTipDot,
      @NonNull ImageView fourthTipDot, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView scanDocFirstTip, @NonNull TextView scanDocFourthTip,
      @NonNull ImageView scanDocImg, @NonNull TextView scanDocSecondTip,
      @NonNull TextView scanDocThirdTip, @NonNull TextView scanDocTipsTitle,
      @NonNull TextView scanDocTitle, @NonNull ConstraintLayout scanDocTopCard,
      @NonNull ConstraintLayout scanDocument, @NonNull ImageView secondTipDot,
      @NonNull ImageView thirdTipDot) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowDownType = arrowDownType;
    this.docCategory = docCategory;
    this.docCategoryCard = docCategoryCard;
    this.docType = docType;
    this.docTypeCard = docTypeCard;
    this.firstTipDot = firstTipDot;
    this.fourthTipDot = fourthTipDot;
    this.nestedScroll = nestedScroll;
    this.scanDocFirstTip = scanDocFirstTip;
    this.scanDocFourthTip = scanDocFourthTip;
    this.scanDocImg = scanDocImg;
    this.scanDocSecondTip = scanDocSecondTip;
    this.scanDocThirdTip = scanDocThirdTip;
    this.scanDocTipsTitle = scanDocTipsTitle;
    this.scanDocTitle = scanDocTitle;
    this.scanDocTopCard = scanDocTopCard;
    this.scanDocument = scanDocument;
    this.secondTipDot = secondTipDot;
    this.thirdTipDot = thirdTipDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached and its layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs both for getRoot and for scanDocument.
    View root = inflater.inflate(R.layout.fragment_scan_document, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching so that, after a break, the error below names the
    // view that was not found; when several are missing, the earliest in this order wins.
    missingId: {
      id = R.id.arrow_down;
      // Null means no view under the root has this id; a view of the wrong class is caught instead
      // by the cast hidden in this generic assignment, which throws ClassCastException.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_down_type;
      ImageView arrowDownType = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownType == null) {
        break missingId;
      }

      id = R.id.doc_category;
      TextView docCategory = ViewBindings.findChildViewById(rootView, id);
      if (docCategory == null) {
        break missingId;
      }

      id = R.id.doc_category_card;
      CardView docCategoryCard = ViewBindings.findChildViewById(rootView, id);
      if (docCategoryCard == null) {
        break missingId;
      }

      id = R.id.doc_type;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.doc_type_card;
      CardView docTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (docTypeCard == null) {
        break missingId;
      }

      id = R.id.first_tip_dot;
      ImageView firstTipDot = ViewBindings.findChildViewById(rootView, id);
      if (firstTipDot == null) {
        break missingId;
      }

      id = R.id.fourth_tip_dot;
      ImageView fourthTipDot = ViewBindings.findChildViewById(rootView, id);
      if (fourthTipDot == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.scan_doc_first_tip;
      TextView scanDocFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (scanDocFirstTip == null) {
        break missingId;
      }

      id = R.id.scan_doc_fourth_tip;
      TextView scanDocFourthTip = ViewBindings.findChildViewById(rootView, id);
      if (scanDocFourthTip == null) {
        break missingId;
      }

      id = R.id.scan_doc_img;
      ImageView scanDocImg = ViewBindings.findChildViewById(rootView, id);
      if (scanDocImg == null) {
        break missingId;
      }

      id = R.id.scan_doc_second_tip;
      TextView scanDocSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (scanDocSecondTip == null) {
        break missingId;
      }

      id = R.id.scan_doc_third_tip;
      TextView scanDocThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (scanDocThirdTip == null) {
        break missingId;
      }

      id = R.id.scan_doc_tips_title;
      TextView scanDocTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanDocTipsTitle == null) {
        break missingId;
      }

      id = R.id.scan_doc_title;
      TextView scanDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanDocTitle == null) {
        break missingId;
      }

      id = R.id.scan_doc_top_card;
      ConstraintLayout scanDocTopCard = ViewBindings.findChildViewById(rootView, id);
      if (scanDocTopCard == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so with a root that is not a ConstraintLayout
      // bind throws ClassCastException here even if second_tip_dot or third_tip_dot is also
      // missing.
      ConstraintLayout scanDocument = (ConstraintLayout) rootView;

      id = R.id.second_tip_dot;
      // Lookups resume after the root assignment; id still follows each search, so a missing dot
      // here is reported by its own name.
      ImageView secondTipDot = ViewBindings.findChildViewById(rootView, id);
      if (secondTipDot == null) {
        break missingId;
      }

      id = R.id.third_tip_dot;
      ImageView thirdTipDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdTipDot == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and scanDocument end up as the same
      // object.
      return new FragmentScanDocumentBinding((ConstraintLayout) rootView, arrowDown, arrowDownType,
          docCategory, docCategoryCard, docType, docTypeCard, firstTipDot, fourthTipDot,
          nestedScroll, scanDocFirstTip, scanDocFourthTip, scanDocImg, scanDocSecondTip,
          scanDocThirdTip, scanDocTipsTitle, scanDocTitle, scanDocTopCard, scanDocument,
          secondTipDot, thirdTipDot);
    }
    // Only reached via a break; getResourceName turns the stored id into a package:id/entry string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
