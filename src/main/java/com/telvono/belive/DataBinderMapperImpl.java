/*
 * Maps the live module's 24 data-binding layouts to their binding classes, and back from a
 * layout's root tag to its resource id. getDataBinder turns a resource layout id into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * string that layout accepts and constructs the matching binding. getLayoutId goes the other way
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies
 * returns new mappers from three other packages.
 */
package com.telvono.belive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.belive.databinding.ActivityBehanceLiveBindingImpl;
import com.telvono.belive.databinding.DialogAdobeLiveScheduleBindingImpl;
import com.telvono.belive.databinding.FragmentAboutBindingImpl;
import com.telvono.belive.databinding.FragmentCategoriesBindingImpl;
import com.telvono.belive.databinding.FragmentCategoryBindingImpl;
import com.telvono.belive.databinding.FragmentFeaturedVideoBindingImpl;
import com.telvono.belive.databinding.FragmentLiveChatBindingImpl;
import com.telvono.belive.databinding.FragmentToolTimelineBindingImpl;
import com.telvono.belive.databinding.ItemLiveAboutAssetsBindingImpl;
import com.telvono.belive.databinding.ItemLiveAboutCreativeFieldBindingImpl;
import com.telvono.belive.databinding.ItemLiveAboutCreativesBindingImpl;
import com.telvono.belive.databinding.ItemLiveAboutToolsBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabAdobeScheduleViewAllBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabCategoryBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabSectionAdobeScheduleBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabSectionBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabSectionGridBindingImpl;
import com.telvono.belive.databinding.ItemLiveTabViewAllBindingImpl;
import com.telvono.belive.databinding.ItemLiveToolTimelineChapterBindingImpl;
import com.telvono.belive.databinding.ItemLiveToolTimelineToolBindingImpl;
import com.telvono.belive.databinding.LayoutLiveSectionGridBindingImpl;
import com.telvono.belive.databinding.LayoutLiveTabSectionBindingImpl;
import com.telvono.belive.databinding.LayoutViewAllBindingImpl;
import com.telvono.belive.databinding.ViewVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for every layout: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder
 * and InnerLayoutIdLookup. The two tag-keyed ones must use identical tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder takes a result above 0 to mean the layout belongs here. A new
   * layout needs an id here, an entry in the static block, a case in the switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBEHANCELIVE = 1;

  private static final int LAYOUT_DIALOGADOBELIVESCHEDULE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 4;

  private static final int LAYOUT_FRAGMENTCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTFEATUREDVIDEO = 6;

  private static final int LAYOUT_FRAGMENTLIVECHAT = 7;

  private static final int LAYOUT_FRAGMENTTOOLTIMELINE = 8;

  private static final int LAYOUT_ITEMLIVEABOUTASSETS = 9;

  private static final int LAYOUT_ITEMLIVEABOUTCREATIVEFIELD = 10;

  private static final int LAYOUT_ITEMLIVEABOUTCREATIVES = 11;

  private static final int LAYOUT_ITEMLIVEABOUTTOOLS = 12;

  private static final int LAYOUT_ITEMLIVETABADOBESCHEDULEVIEWALL = 13;

  private static final int LAYOUT_ITEMLIVETABCATEGORY = 14;

  private static final int LAYOUT_ITEMLIVETABSECTIONADOBESCHEDULE = 15;

  private static final int LAYOUT_ITEMLIVETABSECTION = 16;

  private static final int LAYOUT_ITEMLIVETABSECTIONGRID = 17;

  private static final int LAYOUT_ITEMLIVETABVIEWALL = 18;

  private static final int LAYOUT_ITEMLIVETOOLTIMELINECHAPTER = 19;

  private static final int LAYOUT_ITEMLIVETOOLTIMELINETOOL = 20;

  private static final int LAYOUT_LAYOUTLIVESECTIONGRID = 21;

  private static final int LAYOUT_LAYOUTLIVETABSECTION = 22;

  private static final int LAYOUT_LAYOUTVIEWALL = 23;

  private static final int LAYOUT_VIEWVIDEOPLAYER = 24;

  /**
   * Resource layout id to local id. The 24 is only an initial capacity matching the entries the
   * static block adds; SparseIntArray grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The switch cases on these local ids, not on R.layout values, so each layout has to be
    // registered here when the class loads. A layout left out looks up as 0, and getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.activity_behance_live, LAYOUT_ACTIVITYBEHANCELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.dialog_adobe_live_schedule, LAYOUT_DIALOGADOBELIVESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_featured_video, LAYOUT_FRAGMENTFEATUREDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.fragment_tool_timeline, LAYOUT_FRAGMENTTOOLTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_about_assets, LAYOUT_ITEMLIVEABOUTASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_about_creative_field, LAYOUT_ITEMLIVEABOUTCREATIVEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_about_creatives, LAYOUT_ITEMLIVEABOUTCREATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_about_tools, LAYOUT_ITEMLIVEABOUTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_adobe_schedule_view_all, LAYOUT_ITEMLIVETABADOBESCHEDULEVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_category, LAYOUT_ITEMLIVETABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_section_adobe_schedule, LAYOUT_ITEMLIVETABSECTIONADOBESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_section, LAYOUT_ITEMLIVETABSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_section_grid, LAYOUT_ITEMLIVETABSECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tab_view_all, LAYOUT_ITEMLIVETABVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tool_timeline_chapter, LAYOUT_ITEMLIVETOOLTIMELINECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.item_live_tool_timeline_tool, LAYOUT_ITEMLIVETOOLTIMELINETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.layout_live_section_grid, LAYOUT_LAYOUTLIVESECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.layout_live_tab_section, LAYOUT_LAYOUTLIVETABSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.layout_view_all, LAYOUT_LAYOUTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvono.belive.R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  /**
   * Builds the binding for a view inflated from layoutId. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a registered layout it either returns a new binding or throws,
   * because each of the 24 local ids has a case and every case ends in a return or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_about looks up as 3, which selects LAYOUT_FRAGMENTABOUT. An id
    // from another package's R looks up as 0 and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any registered layout whose root has no tag fails
      // with this one RuntimeException. The per-layout IllegalArgumentException is reached only
      // when a tag is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. The comparison calls equals on the literal, so a
      // tag that is not a String is not equal and reaches that case's throw.
      switch(localizedLayoutId) {
        // For activity_behance_live, a root tagged "layout/activity_behance_live_0" yields
        // ActivityBehanceLiveBindingImpl. The same layout with any other tag throws, and the
        // message includes the tag received.
        case  LAYOUT_ACTIVITYBEHANCELIVE: {
          if ("layout/activity_behance_live_0".equals(tag)) {
            return new ActivityBehanceLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_behance_live is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADOBELIVESCHEDULE: {
          if ("layout/dialog_adobe_live_schedule_0".equals(tag)) {
            return new DialogAdobeLiveScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adobe_live_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDVIDEO: {
          if ("layout/fragment_featured_video_0".equals(tag)) {
            return new FragmentFeaturedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHAT: {
          if ("layout/fragment_live_chat_0".equals(tag)) {
            return new FragmentLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLTIMELINE: {
          if ("layout/fragment_tool_timeline_0".equals(tag)) {
            return new FragmentToolTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_timeline is invalid. Received: " + tag);
        }
        // The item_ layouts from here to LAYOUT_ITEMLIVETOOLTIMELINETOOL follow the same pattern.
        // A layout registered under the wrong local id lands in another layout's case and throws
        // there, since its tag won't match that case's string.
        case  LAYOUT_ITEMLIVEABOUTASSETS: {
          if ("layout/item_live_about_assets_0".equals(tag)) {
            return new ItemLiveAboutAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_about_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEABOUTCREATIVEFIELD: {
          if ("layout/item_live_about_creative_field_0".equals(tag)) {
            return new ItemLiveAboutCreativeFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_about_creative_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEABOUTCREATIVES: {
          if ("layout/item_live_about_creatives_0".equals(tag)) {
            return new ItemLiveAboutCreativesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_about_creatives is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEABOUTTOOLS: {
          if ("layout/item_live_about_tools_0".equals(tag)) {
            return new ItemLiveAboutToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_about_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABADOBESCHEDULEVIEWALL: {
          if ("layout/item_live_tab_adobe_schedule_view_all_0".equals(tag)) {
            return new ItemLiveTabAdobeScheduleViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_adobe_schedule_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABCATEGORY: {
          if ("layout/item_live_tab_category_0".equals(tag)) {
            return new ItemLiveTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABSECTIONADOBESCHEDULE: {
          if ("layout/item_live_tab_section_adobe_schedule_0".equals(tag)) {
            return new ItemLiveTabSectionAdobeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_section_adobe_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABSECTION: {
          if ("layout/item_live_tab_section_0".equals(tag)) {
            return new ItemLiveTabSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABSECTIONGRID: {
          if ("layout/item_live_tab_section_grid_0".equals(tag)) {
            return new ItemLiveTabSectionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_section_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETABVIEWALL: {
          if ("layout/item_live_tab_view_all_0".equals(tag)) {
            return new ItemLiveTabViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tab_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETOOLTIMELINECHAPTER: {
          if ("layout/item_live_tool_timeline_chapter_0".equals(tag)) {
            return new ItemLiveToolTimelineChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tool_timeline_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETOOLTIMELINETOOL: {
          if ("layout/item_live_tool_timeline_tool_0".equals(tag)) {
            return new ItemLiveToolTimelineToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tool_timeline_tool is invalid. Received: " + tag);
        }
        // The layout_ and view_ layouts close the switch. Their tags start with "layout/" like the
        // others, because the tag is built from the resource folder, not from the layout name.
        case  LAYOUT_LAYOUTLIVESECTIONGRID: {
          if ("layout/layout_live_section_grid_0".equals(tag)) {
            return new LayoutLiveSectionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_section_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVETABSECTION: {
          if ("layout/layout_live_tab_section_0".equals(tag)) {
            return new LayoutLiveTabSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_tab_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWALL: {
          if ("layout/layout_view_all_0".equals(tag)) {
            return new LayoutViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPLAYER: {
          if ("layout/view_video_player_0".equals(tag)) {
            return new ViewVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, i.e. layoutId was never registered in this class.
    return null;
  }

  /**
   * The overload for several root views returns null for a null or empty array, and returns null
   * in every other case as well. For a registered layout it first requires views[0] to carry a tag
   * and throws when it doesn't.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch tags: turns a tag such as "layout/fragment_about_0" into
   * R.layout.fragment_about. It returns 0 for a null tag and for any tag not in
   * InnerLayoutIdLookup, for example the same name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block. The JVM initializes a
    // class once, before any use of its fields, so the map is complete when read here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives "_all" for id 0 and null for every other id. InnerBrLookup holds only that one entry,
   * and SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from the data-binding base adapters, becore and sdk, in that order, as new
   * instances on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.becore.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single BR name this mapper knows. Keeping it in a nested class means its table is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id registered, so convertBrIdToString names nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag strings to R.layout ids, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key
   * must equal the string the matching switch case compares against, or getLayoutId and
   * getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 24 is an initial capacity; HashMap resizes on its own past its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same text the switch case for
      // that layout accepts.
      sKeys.put("layout/activity_behance_live_0", com.telvono.belive.R.layout.activity_behance_live);
      sKeys.put("layout/dialog_adobe_live_schedule_0", com.telvono.belive.R.layout.dialog_adobe_live_schedule);
      sKeys.put("layout/fragment_about_0", com.telvono.belive.R.layout.fragment_about);
      sKeys.put("layout/fragment_categories_0", com.telvono.belive.R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_0", com.telvono.belive.R.layout.fragment_category);
      sKeys.put("layout/fragment_featured_video_0", com.telvono.belive.R.layout.fragment_featured_video);
      sKeys.put("layout/fragment_live_chat_0", com.telvono.belive.R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_tool_timeline_0", com.telvono.belive.R.layout.fragment_tool_timeline);
      sKeys.put("layout/item_live_about_assets_0", com.telvono.belive.R.layout.item_live_about_assets);
      sKeys.put("layout/item_live_about_creative_field_0", com.telvono.belive.R.layout.item_live_about_creative_field);
      sKeys.put("layout/item_live_about_creatives_0", com.telvono.belive.R.layout.item_live_about_creatives);
      sKeys.put("layout/item_live_about_tools_0", com.telvono.belive.R.layout.item_live_about_tools);
      sKeys.put("layout/item_live_tab_adobe_schedule_view_all_0", com.telvono.belive.R.layout.item_live_tab_adobe_schedule_view_all);
      sKeys.put("layout/item_live_tab_category_0", com.telvono.belive.R.layout.item_live_tab_category);
      sKeys.put("layout/item_live_tab_section_adobe_schedule_0", com.telvono.belive.R.layout.item_live_tab_section_adobe_schedule);
      sKeys.put("layout/item_live_tab_section_0", com.telvono.belive.R.layout.item_live_tab_section);
      sKeys.put("layout/item_live_tab_section_grid_0", com.telvono.belive.R.layout.item_live_tab_section_grid);
      sKeys.put("layout/item_live_tab_view_all_0", com.telvono.belive.R.layout.item_live_tab_view_all);
      sKeys.put("layout/item_live_tool_timeline_chapter_0", com.telvono.belive.R.layout.item_live_tool_timeline_chapter);
      sKeys.put("layout/item_live_tool_timeline_tool_0", com.telvono.belive.R.layout.item_live_tool_timeline_tool);
      sKeys.put("layout/layout_live_section_grid_0", com.telvono.belive.R.layout.layout_live_section_grid);
      sKeys.put("layout/layout_live_tab_section_0", com.telvono.belive.R.layout.layout_live_tab_section);
      sKeys.put("layout/layout_view_all_0", com.telvono.belive.R.layout.layout_view_all);
      // Last of the 24 entries; this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch each cover
      // the same 24 layouts.
      sKeys.put("layout/view_video_player_0", com.telvono.belive.R.layout.view_video_player);
    }
  }
}
