/*
 * Maps this module's layout resources to their data-binding classes for the Data Binding library.
 * A layout resource id is first turned into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number selects a case that checks the root view's tag and builds
 * the matching binding, or throws when the tag does not match. A reverse lookup from tag string to
 * resource id, a binding-resource name table and a list of dependent mappers answer the library's
 * other questions.
 */
package com.telvono.becore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.BehanceAlertDialogBindingImpl;
import com.telvono.becore.databinding.CustomViewCsamStateBindingImpl;
import com.telvono.becore.databinding.CustomViewEmptyStateBindingImpl;
import com.telvono.becore.databinding.CustomViewSearchBarBindingImpl;
import com.telvono.becore.databinding.CustomViewStatsInfoBindingImpl;
import com.telvono.becore.databinding.DialogInnerCircleBindingImpl;
import com.telvono.becore.databinding.EmptyStateBasicBindingImpl;
import com.telvono.becore.databinding.EmptyStateProblemConnectingBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackDoneBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBtnBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleV2BindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackSpacingBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithBackTitleBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithCenterTitleDoneBindingImpl;
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBindingImpl;
import com.telvono.becore.databinding.ItemViewLoadProgressBindingImpl;
import com.telvono.becore.databinding.ProjectTagsViewItemBindingImpl;
import com.telvono.becore.databinding.ViewInnerCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout id or tag outside its tables it returns null or 0 rather than throwing; it throws
 * only when a known layout's view carries a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 20 with no gaps; 0 is never used because SparseIntArray.get
   * returns 0 for a key it lacks, and the callers treat 0 as unknown.
   */
  private static final int LAYOUT_BEHANCEALERTDIALOG = 1;

  private static final int LAYOUT_CUSTOMVIEWCSAMSTATE = 2;

  private static final int LAYOUT_CUSTOMVIEWEMPTYSTATE = 3;

  private static final int LAYOUT_CUSTOMVIEWSEARCHBAR = 4;

  private static final int LAYOUT_CUSTOMVIEWSTATSINFO = 5;

  private static final int LAYOUT_DIALOGINNERCIRCLE = 6;

  private static final int LAYOUT_EMPTYSTATEBASIC = 7;

  private static final int LAYOUT_EMPTYSTATEPROBLEMCONNECTING = 8;

  /**
   * The numbers follow the alphabetical order of the layout names, which is also the order of the
   * switch cases below.
   */
  private static final int LAYOUT_ITEMTOOLBARWITHBACK = 9;

  private static final int LAYOUT_ITEMTOOLBARWITHBACKDONE = 10;

  private static final int LAYOUT_ITEMTOOLBARWITHBACKICONTITLE = 11;

  private static final int LAYOUT_ITEMTOOLBARWITHBACKICONTITLEBTN = 12;

  /**
   * Local numbers are private to this class; only INTERNAL_LAYOUT_ID_LOOKUP and the switch cases
   * use them.
   */
  private static final int LAYOUT_ITEMTOOLBARWITHBACKICONTITLEV2 = 13;

  private static final int LAYOUT_ITEMTOOLBARWITHBACKSPACING = 14;

  private static final int LAYOUT_ITEMTOOLBARWITHBACKTITLE = 15;

  private static final int LAYOUT_ITEMTOOLBARWITHCENTERTITLEDONE = 16;

  private static final int LAYOUT_ITEMTOOLBARWITHICONTITLEDONE = 17;

  private static final int LAYOUT_ITEMVIEWLOADPROGRESS = 18;

  private static final int LAYOUT_PROJECTTAGSVIEWITEM = 19;

  /**
   * Adding a layout means a new number here, an entry in both lookup tables and a case in the
   * switch; without all of these, getDataBinder returns null for it.
   */
  private static final int LAYOUT_VIEWINNERCIRCLE = 20;

  /**
   * The initial capacity of 20 matches the twenty entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are resource ids from R.layout and values are the local numbers; the static block runs
    // once, when the class loads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.behance_alert_dialog, LAYOUT_BEHANCEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.custom_view_csam_state, LAYOUT_CUSTOMVIEWCSAMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.custom_view_empty_state, LAYOUT_CUSTOMVIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.custom_view_search_bar, LAYOUT_CUSTOMVIEWSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.custom_view_stats_info, LAYOUT_CUSTOMVIEWSTATSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.dialog_inner_circle, LAYOUT_DIALOGINNERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.empty_state_basic, LAYOUT_EMPTYSTATEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.empty_state_problem_connecting, LAYOUT_EMPTYSTATEPROBLEMCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back, LAYOUT_ITEMTOOLBARWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_done, LAYOUT_ITEMTOOLBARWITHBACKDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_icon_title, LAYOUT_ITEMTOOLBARWITHBACKICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_icon_title_btn, LAYOUT_ITEMTOOLBARWITHBACKICONTITLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_icon_title_v2, LAYOUT_ITEMTOOLBARWITHBACKICONTITLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_spacing, LAYOUT_ITEMTOOLBARWITHBACKSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_back_title, LAYOUT_ITEMTOOLBARWITHBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_center_title_done, LAYOUT_ITEMTOOLBARWITHCENTERTITLEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_toolbar_with_icon_title_done, LAYOUT_ITEMTOOLBARWITHICONTITLEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.item_view_load_progress, LAYOUT_ITEMVIEWLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.project_tags_view_item, LAYOUT_PROJECTTAGSVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.becore.R.layout.view_inner_circle, LAYOUT_VIEWINNERCIRCLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any number above 0 is one of the twenty local numbers.
    if(localizedLayoutId > 0) {
      // Only the view's tag is checked against the expected layout; a null tag fails with a
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BEHANCEALERTDIALOG: {
          // Each case accepts exactly one tag, the same string InnerLayoutIdLookup maps back to
          // this resource id; any other tag throws an IllegalArgumentException naming the layout
          // and the tag received.
          if ("layout/behance_alert_dialog_0".equals(tag)) {
            // Layouts built from a single view pass it straight to the binding constructor.
            return new BehanceAlertDialogBindingImpl(component, view);
          }
          // The exception carries the received tag in its message; nothing here catches it, so it
          // reaches the code that asked for the binding.
          throw new IllegalArgumentException("The tag for behance_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWCSAMSTATE: {
          if ("layout/custom_view_csam_state_0".equals(tag)) {
            return new CustomViewCsamStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_csam_state is invalid. Received: " + tag);
        }
        // custom_view_empty_state and empty_state_basic are separate layouts, each with its own
        // tag and binding class.
        case  LAYOUT_CUSTOMVIEWEMPTYSTATE: {
          if ("layout/custom_view_empty_state_0".equals(tag)) {
            return new CustomViewEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSEARCHBAR: {
          if ("layout/custom_view_search_bar_0".equals(tag)) {
            // Eight layouts, this search bar and seven item_toolbar layouts, take a View array;
            // here the single view is wrapped in a one-element array, and the same constructor
            // serves the array form of getDataBinder.
            return new CustomViewSearchBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_view_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWSTATSINFO: {
          if ("layout/custom_view_stats_info_0".equals(tag)) {
            return new CustomViewStatsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_stats_info is invalid. Received: " + tag);
        }
        // dialog_inner_circle and view_inner_circle are distinct layouts, each with its own tag
        // and binding class.
        case  LAYOUT_DIALOGINNERCIRCLE: {
          if ("layout/dialog_inner_circle_0".equals(tag)) {
            return new DialogInnerCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inner_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATEBASIC: {
          if ("layout/empty_state_basic_0".equals(tag)) {
            return new EmptyStateBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_basic is invalid. Received: " + tag);
        }
        // A tag from another layout, such as layout/empty_state_basic_0 on this view, fails here
        // even though that tag is known.
        case  LAYOUT_EMPTYSTATEPROBLEMCONNECTING: {
          if ("layout/empty_state_problem_connecting_0".equals(tag)) {
            return new EmptyStateProblemConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_problem_connecting is invalid. Received: " + tag);
        }
        // Like the search bar, this layout has a case in both getDataBinder methods.
        case  LAYOUT_ITEMTOOLBARWITHBACK: {
          if ("layout/item_toolbar_with_back_0".equals(tag)) {
            return new ItemToolbarWithBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back is invalid. Received: " + tag);
        }
        // Unlike its neighbours, item_toolbar_with_back_done takes a single view and has no case
        // in the array form.
        case  LAYOUT_ITEMTOOLBARWITHBACKDONE: {
          if ("layout/item_toolbar_with_back_done_0".equals(tag)) {
            return new ItemToolbarWithBackDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLE: {
          if ("layout/item_toolbar_with_back_icon_title_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLEBTN: {
          if ("layout/item_toolbar_with_back_icon_title_btn_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleBtnBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLEV2: {
          if ("layout/item_toolbar_with_back_icon_title_v2_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleV2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKSPACING: {
          if ("layout/item_toolbar_with_back_spacing_0".equals(tag)) {
            return new ItemToolbarWithBackSpacingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_spacing is invalid. Received: " + tag);
        }
        // In the array form, item_toolbar_with_back_title also gives local number 15, and both
        // methods build the same binding class.
        case  LAYOUT_ITEMTOOLBARWITHBACKTITLE: {
          if ("layout/item_toolbar_with_back_title_0".equals(tag)) {
            return new ItemToolbarWithBackTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_title is invalid. Received: " + tag);
        }
        // item_toolbar_with_center_title_done is the last layout that takes a View array.
        case  LAYOUT_ITEMTOOLBARWITHCENTERTITLEDONE: {
          if ("layout/item_toolbar_with_center_title_done_0".equals(tag)) {
            return new ItemToolbarWithCenterTitleDoneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_center_title_done is invalid. Received: " + tag);
        }
        // item_toolbar_with_icon_title_done takes a single view, so an array call with its id
        // returns null.
        case  LAYOUT_ITEMTOOLBARWITHICONTITLEDONE: {
          if ("layout/item_toolbar_with_icon_title_done_0".equals(tag)) {
            return new ItemToolbarWithIconTitleDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_icon_title_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLOADPROGRESS: {
          if ("layout/item_view_load_progress_0".equals(tag)) {
            return new ItemViewLoadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_load_progress is invalid. Received: " + tag);
        }
        // The comparison is exact, so a tag naming this layout with a suffix other than _0 also
        // throws.
        case  LAYOUT_PROJECTTAGSVIEWITEM: {
          if ("layout/project_tags_view_item_0".equals(tag)) {
            return new ProjectTagsViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_tags_view_item is invalid. Received: " + tag);
        }
        // All twenty local numbers have a case in this method, so the null below is reached only
        // for ids not in the table.
        case  LAYOUT_VIEWINNERCIRCLE: {
          if ("layout/view_inner_circle_0".equals(tag)) {
            return new ViewInnerCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inner_circle is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because the tag is read from the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view form; a result of 0 returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the eight layouts that take a View array have cases; a known id of another layout,
      // such as behance_alert_dialog, leaves the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMVIEWSEARCHBAR: {
          if ("layout/custom_view_search_bar_0".equals(tag)) {
            // The whole array is passed on, not just the tagged first view.
            return new CustomViewSearchBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_view_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACK: {
          if ("layout/item_toolbar_with_back_0".equals(tag)) {
            return new ItemToolbarWithBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLE: {
          if ("layout/item_toolbar_with_back_icon_title_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLEBTN: {
          if ("layout/item_toolbar_with_back_icon_title_btn_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleBtnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKICONTITLEV2: {
          if ("layout/item_toolbar_with_back_icon_title_v2_0".equals(tag)) {
            return new ItemToolbarWithBackIconTitleV2BindingImpl(component, views);
          }
          // Same tag check as the single-view case, so both forms reject the same wrong tags.
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_icon_title_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKSPACING: {
          if ("layout/item_toolbar_with_back_spacing_0".equals(tag)) {
            return new ItemToolbarWithBackSpacingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHBACKTITLE: {
          if ("layout/item_toolbar_with_back_title_0".equals(tag)) {
            return new ItemToolbarWithBackTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_back_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBARWITHCENTERTITLEDONE: {
          if ("layout/item_toolbar_with_center_title_done_0".equals(tag)) {
            return new ItemToolbarWithCenterTitleDoneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_toolbar_with_center_title_done is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/empty_state_basic_0 gives R.layout.empty_state_basic; passing that id to
    // getDataBinder looks up local number 7, checks that the view's tag is that same string, and
    // builds an EmptyStateBasicBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key is mapped to 0 here instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives _all; SparseArray.get returns null for every other id, and that
    // null is passed to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The AndroidX base-adapters mapper and the SDK module's mapper are returned as this mapper's
    // dependencies; a fresh list and fresh mapper instances are built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    // The list order is the base adapters first, then the SDK mapper.
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class, loaded on the first getLayoutId call with a non-null tag, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the view tags and values are the R.layout ids, the reverse of the path
     * getDataBinder takes from id to tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the exact string the matching getDataBinder case compares with the view's tag,
      // so both must change together.
      sKeys.put("layout/behance_alert_dialog_0", com.telvono.becore.R.layout.behance_alert_dialog);
      sKeys.put("layout/custom_view_csam_state_0", com.telvono.becore.R.layout.custom_view_csam_state);
      sKeys.put("layout/custom_view_empty_state_0", com.telvono.becore.R.layout.custom_view_empty_state);
      sKeys.put("layout/custom_view_search_bar_0", com.telvono.becore.R.layout.custom_view_search_bar);
      sKeys.put("layout/custom_view_stats_info_0", com.telvono.becore.R.layout.custom_view_stats_info);
      sKeys.put("layout/dialog_inner_circle_0", com.telvono.becore.R.layout.dialog_inner_circle);
      sKeys.put("layout/empty_state_basic_0", com.telvono.becore.R.layout.empty_state_basic);
      sKeys.put("layout/empty_state_problem_connecting_0", com.telvono.becore.R.layout.empty_state_problem_connecting);
      sKeys.put("layout/item_toolbar_with_back_0", com.telvono.becore.R.layout.item_toolbar_with_back);
      sKeys.put("layout/item_toolbar_with_back_done_0", com.telvono.becore.R.layout.item_toolbar_with_back_done);
      sKeys.put("layout/item_toolbar_with_back_icon_title_0", com.telvono.becore.R.layout.item_toolbar_with_back_icon_title);
      sKeys.put("layout/item_toolbar_with_back_icon_title_btn_0", com.telvono.becore.R.layout.item_toolbar_with_back_icon_title_btn);
      sKeys.put("layout/item_toolbar_with_back_icon_title_v2_0", com.telvono.becore.R.layout.item_toolbar_with_back_icon_title_v2);
      sKeys.put("layout/item_toolbar_with_back_spacing_0", com.telvono.becore.R.layout.item_toolbar_with_back_spacing);
      sKeys.put("layout/item_toolbar_with_back_title_0", com.telvono.becore.R.layout.item_toolbar_with_back_title);
      sKeys.put("layout/item_toolbar_with_center_title_done_0", com.telvono.becore.R.layout.item_toolbar_with_center_title_done);
      sKeys.put("layout/item_toolbar_with_icon_title_done_0", com.telvono.becore.R.layout.item_toolbar_with_icon_title_done);
      sKeys.put("layout/item_view_load_progress_0", com.telvono.becore.R.layout.item_view_load_progress);
      sKeys.put("layout/project_tags_view_item_0", com.telvono.becore.R.layout.project_tags_view_item);
      // Twenty entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_inner_circle_0", com.telvono.becore.R.layout.view_inner_circle);
    }
  }
}
