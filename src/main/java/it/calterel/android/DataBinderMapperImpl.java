/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and also answers reverse questions from the data binding runtime. getDataBinder
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 15.
 * It checks that the view's tag is the exact string expected for that layout, then constructs the
 * binding class. getLayoutId maps such a tag string back to a resource id, and convertBrIdToString
 * maps BR ids to property names. All tables are static, filled once in static initializers and
 * only read afterwards.
 */
package it.calterel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.calterel.android.databinding.ActivityPinBindingImpl;
import it.calterel.android.databinding.ActivitySearchBindingImpl;
import it.calterel.android.databinding.ActivityShareBindingImpl;
import it.calterel.android.databinding.FragmentConfirmPinBindingImpl;
import it.calterel.android.databinding.FragmentDocumentOptionsBindingImpl;
import it.calterel.android.databinding.FragmentPinBindingImpl;
import it.calterel.android.databinding.ItemCategorySelectedWhiteBindingImpl;
import it.calterel.android.databinding.ItemLegalDocumentBindingImpl;
import it.calterel.android.databinding.ItemOnboardingBindingImpl;
import it.calterel.android.databinding.ItemRecentSearchBindingImpl;
import it.calterel.android.databinding.ItemSettingsListBindingImpl;
import it.calterel.android.databinding.ItemSettingsListEmptyBindingImpl;
import it.calterel.android.databinding.ItemSharedUserBindingImpl;
import it.calterel.android.databinding.ItemTagSelectedBindingImpl;
import it.calterel.android.databinding.ItemTagSelectedWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants are dense switch keys from 1 to 15. They must stay above zero:
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYPIN = 1;

  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  private static final int LAYOUT_ACTIVITYSHARE = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMPIN = 4;

  private static final int LAYOUT_FRAGMENTDOCUMENTOPTIONS = 5;

  private static final int LAYOUT_FRAGMENTPIN = 6;

  private static final int LAYOUT_ITEMCATEGORYSELECTEDWHITE = 7;

  private static final int LAYOUT_ITEMLEGALDOCUMENT = 8;

  private static final int LAYOUT_ITEMONBOARDING = 9;

  private static final int LAYOUT_ITEMRECENTSEARCH = 10;

  private static final int LAYOUT_ITEMSETTINGSLIST = 11;

  private static final int LAYOUT_ITEMSETTINGSLISTEMPTY = 12;

  private static final int LAYOUT_ITEMSHAREDUSER = 13;

  private static final int LAYOUT_ITEMTAGSELECTED = 14;

  private static final int LAYOUT_ITEMTAGSELECTEDWHITE = 15;

  /**
   * Keyed by layout resource id, valued by the local constant above. The capacity of 15 matches
   * the fifteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes four matching steps: a new constant, a put here, a switch case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_pin, LAYOUT_FRAGMENTCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_options, LAYOUT_FRAGMENTDOCUMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_selected_white, LAYOUT_ITEMCATEGORYSELECTEDWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legal_document, LAYOUT_ITEMLEGALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_list, LAYOUT_ITEMSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_list_empty, LAYOUT_ITEMSETTINGSLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_user, LAYOUT_ITEMSHAREDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_selected, LAYOUT_ITEMTAGSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_selected_white, LAYOUT_ITEMTAGSELECTEDWHITE);
  }

  /**
   * Returns null for layouts not in the table. For a known layout it throws RuntimeException when
   * the view has no tag, and IllegalArgumentException when the tag differs from the expected
   * string. For example, R.layout.item_onboarding looks up to 9, case LAYOUT_ITEMONBOARDING runs,
   * and a tag of "layout/item_onboarding_0" yields a new ItemOnboardingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked once, before the switch, so every mapped layout requires a
      // tagged root view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPIN: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and falls through to the throw instead of causing a cast error.
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPIN: {
          if ("layout/fragment_confirm_pin_0".equals(tag)) {
            return new FragmentConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTOPTIONS: {
          if ("layout/fragment_document_options_0".equals(tag)) {
            return new FragmentDocumentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSELECTEDWHITE: {
          if ("layout/item_category_selected_white_0".equals(tag)) {
            return new ItemCategorySelectedWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_selected_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEGALDOCUMENT: {
          if ("layout/item_legal_document_0".equals(tag)) {
            return new ItemLegalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_legal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSEARCH: {
          if ("layout/item_recent_search_0".equals(tag)) {
            return new ItemRecentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLIST: {
          if ("layout/item_settings_list_0".equals(tag)) {
            return new ItemSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSLISTEMPTY: {
          if ("layout/item_settings_list_empty_0".equals(tag)) {
            return new ItemSettingsListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDUSER: {
          if ("layout/item_shared_user_0".equals(tag)) {
            return new ItemSharedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSELECTED: {
          if ("layout/item_tag_selected_0".equals(tag)) {
            return new ItemTagSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSELECTEDWHITE: {
          if ("layout/item_tag_selected_white_0".equals(tag)) {
            return new ItemTagSelectedWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_selected_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layouts, because all fifteen constants have a case that either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root overload: it returns null for a null or empty array. For a mapped layout it only
   * verifies the first view's tag and throws if that tag is missing. Otherwise it always returns
   * null, since no case builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/fragment_pin_0" returns
   * R.layout.fragment_pin, while null or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; otherwise a missing key would throw
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for BR ids 0 to 2, for example 1 gives "legalDocument". Any other id
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh mapper from the base adapters
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: under Java class-initialization rules its table is built on first access to
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These keys and names must mirror the BR constants exactly; for example, BR.walkthrough is
      // 2 here as well.
      sKeys.put(0, "_all");
      sKeys.put(1, "legalDocument");
      sKeys.put(2, "walkthrough");
    }
  }

  /**
   * Its keys must be the same strings that getDataBinder compares tags against, so that
   * getLayoutId and getDataBinder agree on every layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/fragment_confirm_pin_0", R.layout.fragment_confirm_pin);
      sKeys.put("layout/fragment_document_options_0", R.layout.fragment_document_options);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/item_category_selected_white_0", R.layout.item_category_selected_white);
      sKeys.put("layout/item_legal_document_0", R.layout.item_legal_document);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_settings_list_0", R.layout.item_settings_list);
      sKeys.put("layout/item_settings_list_empty_0", R.layout.item_settings_list_empty);
      sKeys.put("layout/item_shared_user_0", R.layout.item_shared_user);
      sKeys.put("layout/item_tag_selected_0", R.layout.item_tag_selected);
      sKeys.put("layout/item_tag_selected_white_0", R.layout.item_tag_selected_white);
    }
  }
}
