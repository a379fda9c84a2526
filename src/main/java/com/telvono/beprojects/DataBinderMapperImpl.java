/*
 * Resolves a layout resource id plus an inflated root view into the generated binding class for
 * that layout, for 27 layouts. getDataBinder turns the resource id into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP and requires the root to carry a tag. It then switches on that
 * number and builds the binding only if the tag equals the layout's expected string. getLayoutId
 * goes the other way, from such a tag string to the resource id. collectDependencies names three
 * further mappers for layouts this one does not handle.
 */
package com.telvono.beprojects;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.beprojects.databinding.BeProjectActivationPopupWindowBindingImpl;
import com.telvono.beprojects.databinding.BeProjectFooterCommentItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectInfoMadeForItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsActivityProjectCommentsBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsCommentItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsDialogFragmentProjectInfoBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsFragmentProjectBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsProjectInfoPillItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsUserProjectItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderBlockedMatureContentBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderCollectionModuleComponentBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderEmbedModuleBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderImageModuleBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderMediaCollectionModuleBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderProjectMultipleOwnerItemBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewHolderTextModuleBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewOwnerProjectInfoBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsCommentsBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsHeaderBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsInfoBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsMoreProjectsBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewProjectTransitionHelperBindingImpl;
import com.telvono.beprojects.databinding.BeProjectsViewSearchUsersItemBindingImpl;
import com.telvono.beprojects.databinding.FragmentAddToMoodboardBindingImpl;
import com.telvono.beprojects.databinding.ViewAddMoodboardBindingImpl;
import com.telvono.beprojects.databinding.ViewUserMoodboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 27 without gaps so the switch can use them. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_BEPROJECTACTIVATIONPOPUPWINDOW = 1;

  private static final int LAYOUT_BEPROJECTFOOTERCOMMENTITEM = 2;

  private static final int LAYOUT_BEPROJECTINFOMADEFORITEM = 3;

  private static final int LAYOUT_BEPROJECTSACTIVITYPROJECTCOMMENTS = 4;

  private static final int LAYOUT_BEPROJECTSCOMMENTITEM = 5;

  private static final int LAYOUT_BEPROJECTSDIALOGFRAGMENTPROJECTINFO = 6;

  private static final int LAYOUT_BEPROJECTSFRAGMENTPROJECT = 7;

  private static final int LAYOUT_BEPROJECTSPROJECTINFOPILLITEM = 8;

  private static final int LAYOUT_BEPROJECTSUSERPROJECTITEM = 9;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERBLOCKEDMATURECONTENT = 10;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERCOLLECTIONMODULECOMPONENT = 11;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDEREMBEDMODULE = 12;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERIMAGEMODULE = 13;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERMEDIACOLLECTIONMODULE = 14;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERPROJECTMULTIPLEOWNERITEM = 15;

  private static final int LAYOUT_BEPROJECTSVIEWHOLDERTEXTMODULE = 16;

  private static final int LAYOUT_BEPROJECTSVIEWOWNERPROJECTINFO = 17;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTDETAILS = 18;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTDETAILSCOMMENTS = 19;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTDETAILSHEADER = 20;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTDETAILSINFO = 21;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTDETAILSMOREPROJECTS = 22;

  private static final int LAYOUT_BEPROJECTSVIEWPROJECTTRANSITIONHELPER = 23;

  private static final int LAYOUT_BEPROJECTSVIEWSEARCHUSERSITEM = 24;

  private static final int LAYOUT_FRAGMENTADDTOMOODBOARD = 25;

  private static final int LAYOUT_VIEWADDMOODBOARD = 26;

  /**
   * 27 is the highest number and equals the entry count and capacity of both lookup tables.
   */
  private static final int LAYOUT_VIEWUSERMOODBOARD = 27;

  /**
   * Keys are layout resource ids and values the internal numbers above; the capacity of 27 fits
   * every entry put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each key here also appears in InnerLayoutIdLookup with the tag string its case expects. If
    // one table gained an entry without the other, getLayoutId could return an id that
    // getDataBinder does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624124, LAYOUT_BEPROJECTACTIVATIONPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624125, LAYOUT_BEPROJECTFOOTERCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624126, LAYOUT_BEPROJECTINFOMADEFORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624127, LAYOUT_BEPROJECTSACTIVITYPROJECTCOMMENTS);
    // Keys need not be consecutive: ids missing between entries are simply absent, so looking them
    // up yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624130, LAYOUT_BEPROJECTSCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624131, LAYOUT_BEPROJECTSDIALOGFRAGMENTPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624133, LAYOUT_BEPROJECTSFRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624134, LAYOUT_BEPROJECTSPROJECTINFOPILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624136, LAYOUT_BEPROJECTSUSERPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624137, LAYOUT_BEPROJECTSVIEWHOLDERBLOCKEDMATURECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624138, LAYOUT_BEPROJECTSVIEWHOLDERCOLLECTIONMODULECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624139, LAYOUT_BEPROJECTSVIEWHOLDEREMBEDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624140, LAYOUT_BEPROJECTSVIEWHOLDERIMAGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624141, LAYOUT_BEPROJECTSVIEWHOLDERMEDIACOLLECTIONMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624142, LAYOUT_BEPROJECTSVIEWHOLDERPROJECTMULTIPLEOWNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624143, LAYOUT_BEPROJECTSVIEWHOLDERTEXTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624144, LAYOUT_BEPROJECTSVIEWOWNERPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624145, LAYOUT_BEPROJECTSVIEWPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624146, LAYOUT_BEPROJECTSVIEWPROJECTDETAILSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624147, LAYOUT_BEPROJECTSVIEWPROJECTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624148, LAYOUT_BEPROJECTSVIEWPROJECTDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624149, LAYOUT_BEPROJECTSVIEWPROJECTDETAILSMOREPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624150, LAYOUT_BEPROJECTSVIEWPROJECTTRANSITIONHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624151, LAYOUT_BEPROJECTSVIEWSEARCHUSERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624328, LAYOUT_FRAGMENTADDTOMOODBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624707, LAYOUT_VIEWADDMOODBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131624726, LAYOUT_VIEWUSERMOODBOARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx base adapters library; the other two come from other packages of
    // the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.becore.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId 2131624125 yields 2, LAYOUT_BEPROJECTFOOTERCOMMENTITEM, while any id not
    // put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and the switch and falls to the final return null, so a
    // layout outside this table causes no exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper handles, so untagged roots of other layouts
      // pass through untouched.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException before the switch. A
      // tag that is present but wrong fails inside its case with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with String.equals against one exact string, so the tag must be a
      // String equal to it. A non-String tag, or a tag string that belongs to another layout,
      // reaches the throw in that case.
      switch(localizedLayoutId) {
        // Example: the tag layout/be_project_activation_popup_window_0 builds this binding. The
        // tag layout/be_project_footer_comment_item_0 on the same layout id throws, because that
        // string is only accepted by case 2.
        case  LAYOUT_BEPROJECTACTIVATIONPOPUPWINDOW: {
          if ("layout/be_project_activation_popup_window_0".equals(tag)) {
            return new BeProjectActivationPopupWindowBindingImpl(bindingComponent, view);
          }
          // The message joins the received tag by string concatenation, which calls its toString.
          throw new IllegalArgumentException("The tag for be_project_activation_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTFOOTERCOMMENTITEM: {
          if ("layout/be_project_footer_comment_item_0".equals(tag)) {
            return new BeProjectFooterCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_project_footer_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTINFOMADEFORITEM: {
          if ("layout/be_project_info_made_for_item_0".equals(tag)) {
            return new BeProjectInfoMadeForItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_project_info_made_for_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSACTIVITYPROJECTCOMMENTS: {
          if ("layout/be_projects_activity_project_comments_0".equals(tag)) {
            return new BeProjectsActivityProjectCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_activity_project_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSCOMMENTITEM: {
          if ("layout/be_projects_comment_item_0".equals(tag)) {
            return new BeProjectsCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSDIALOGFRAGMENTPROJECTINFO: {
          if ("layout/be_projects_dialog_fragment_project_info_0".equals(tag)) {
            return new BeProjectsDialogFragmentProjectInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_dialog_fragment_project_info is invalid. Received: " + tag);
        }
        // Each case constructs its Impl with the same bindingComponent and root view it was given,
        // and returns it at once.
        case  LAYOUT_BEPROJECTSFRAGMENTPROJECT: {
          if ("layout/be_projects_fragment_project_0".equals(tag)) {
            return new BeProjectsFragmentProjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSPROJECTINFOPILLITEM: {
          if ("layout/be_projects_project_info_pill_item_0".equals(tag)) {
            return new BeProjectsProjectInfoPillItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_project_info_pill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSUSERPROJECTITEM: {
          if ("layout/be_projects_user_project_item_0".equals(tag)) {
            return new BeProjectsUserProjectItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_user_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERBLOCKEDMATURECONTENT: {
          if ("layout/be_projects_view_holder_blocked_mature_content_0".equals(tag)) {
            return new BeProjectsViewHolderBlockedMatureContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_blocked_mature_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERCOLLECTIONMODULECOMPONENT: {
          if ("layout/be_projects_view_holder_collection_module_component_0".equals(tag)) {
            return new BeProjectsViewHolderCollectionModuleComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_collection_module_component is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDEREMBEDMODULE: {
          if ("layout/be_projects_view_holder_embed_module_0".equals(tag)) {
            return new BeProjectsViewHolderEmbedModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_embed_module is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERIMAGEMODULE: {
          if ("layout/be_projects_view_holder_image_module_0".equals(tag)) {
            return new BeProjectsViewHolderImageModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_image_module is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERMEDIACOLLECTIONMODULE: {
          if ("layout/be_projects_view_holder_media_collection_module_0".equals(tag)) {
            return new BeProjectsViewHolderMediaCollectionModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_media_collection_module is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERPROJECTMULTIPLEOWNERITEM: {
          if ("layout/be_projects_view_holder_project_multiple_owner_item_0".equals(tag)) {
            return new BeProjectsViewHolderProjectMultipleOwnerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_project_multiple_owner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWHOLDERTEXTMODULE: {
          if ("layout/be_projects_view_holder_text_module_0".equals(tag)) {
            return new BeProjectsViewHolderTextModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_holder_text_module is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWOWNERPROJECTINFO: {
          if ("layout/be_projects_view_owner_project_info_0".equals(tag)) {
            return new BeProjectsViewOwnerProjectInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_owner_project_info is invalid. Received: " + tag);
        }
        // Cases 18 to 22 test tags that share a prefix. equals is exact, so
        // layout/be_projects_view_project_details_0 matches only this case and never the longer
        // names below it.
        case  LAYOUT_BEPROJECTSVIEWPROJECTDETAILS: {
          if ("layout/be_projects_view_project_details_0".equals(tag)) {
            return new BeProjectsViewProjectDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWPROJECTDETAILSCOMMENTS: {
          if ("layout/be_projects_view_project_details_comments_0".equals(tag)) {
            return new BeProjectsViewProjectDetailsCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_details_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWPROJECTDETAILSHEADER: {
          if ("layout/be_projects_view_project_details_header_0".equals(tag)) {
            return new BeProjectsViewProjectDetailsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWPROJECTDETAILSINFO: {
          if ("layout/be_projects_view_project_details_info_0".equals(tag)) {
            return new BeProjectsViewProjectDetailsInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWPROJECTDETAILSMOREPROJECTS: {
          if ("layout/be_projects_view_project_details_more_projects_0".equals(tag)) {
            return new BeProjectsViewProjectDetailsMoreProjectsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_details_more_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWPROJECTTRANSITIONHELPER: {
          if ("layout/be_projects_view_project_transition_helper_0".equals(tag)) {
            return new BeProjectsViewProjectTransitionHelperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_project_transition_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_BEPROJECTSVIEWSEARCHUSERSITEM: {
          if ("layout/be_projects_view_search_users_item_0".equals(tag)) {
            return new BeProjectsViewSearchUsersItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for be_projects_view_search_users_item is invalid. Received: " + tag);
        }
        // The last three layouts have a different name prefix but are resolved the same way. Their
        // resource ids lie far from the others, which the sparse lookup handles without change.
        case  LAYOUT_FRAGMENTADDTOMOODBOARD: {
          if ("layout/fragment_add_to_moodboard_0".equals(tag)) {
            return new FragmentAddToMoodboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_to_moodboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDMOODBOARD: {
          if ("layout/view_add_moodboard_0".equals(tag)) {
            return new ViewAddMoodboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_add_moodboard is invalid. Received: " + tag);
        }
        // Case 27 is the last. The lookup only returns 0 to 27, and 0 never reaches the switch, so
        // no default branch is needed.
        case  LAYOUT_VIEWUSERMOODBOARD: {
          if ("layout/view_user_moodboard_0".equals(tag)) {
            return new ViewUserMoodboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_user_moodboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Overload for a layout given as several root views, where views[0] is the one whose tag is
   * checked.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same ownership test as the single-view overload: unknown layout ids skip the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding for any layout id; once the checks above pass, it always
    // returns null.
    return null;
  }

  /**
   * Maps a root tag string to its layout resource id, the reverse direction of the switch in
   * getDataBinder. The private constructor keeps the class from being instantiated.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Example: this string gives 2131624124, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and case
      // 1 tests this same string.
      sKeys.put("layout/be_project_activation_popup_window_0", 2131624124);
      sKeys.put("layout/be_project_footer_comment_item_0", 2131624125);
      sKeys.put("layout/be_project_info_made_for_item_0", 2131624126);
      sKeys.put("layout/be_projects_activity_project_comments_0", 2131624127);
      sKeys.put("layout/be_projects_comment_item_0", 2131624130);
      sKeys.put("layout/be_projects_dialog_fragment_project_info_0", 2131624131);
      sKeys.put("layout/be_projects_fragment_project_0", 2131624133);
      sKeys.put("layout/be_projects_project_info_pill_item_0", 2131624134);
      sKeys.put("layout/be_projects_user_project_item_0", 2131624136);
      sKeys.put("layout/be_projects_view_holder_blocked_mature_content_0", 2131624137);
      sKeys.put("layout/be_projects_view_holder_collection_module_component_0", 2131624138);
      sKeys.put("layout/be_projects_view_holder_embed_module_0", 2131624139);
      sKeys.put("layout/be_projects_view_holder_image_module_0", 2131624140);
      sKeys.put("layout/be_projects_view_holder_media_collection_module_0", 2131624141);
      sKeys.put("layout/be_projects_view_holder_project_multiple_owner_item_0", 2131624142);
      sKeys.put("layout/be_projects_view_holder_text_module_0", 2131624143);
      sKeys.put("layout/be_projects_view_owner_project_info_0", 2131624144);
      sKeys.put("layout/be_projects_view_project_details_0", 2131624145);
      sKeys.put("layout/be_projects_view_project_details_comments_0", 2131624146);
      sKeys.put("layout/be_projects_view_project_details_header_0", 2131624147);
      sKeys.put("layout/be_projects_view_project_details_info_0", 2131624148);
      sKeys.put("layout/be_projects_view_project_details_more_projects_0", 2131624149);
      sKeys.put("layout/be_projects_view_project_transition_helper_0", 2131624150);
      sKeys.put("layout/be_projects_view_search_users_item_0", 2131624151);
      sKeys.put("layout/fragment_add_to_moodboard_0", 2131624328);
      sKeys.put("layout/view_add_moodboard_0", 2131624707);
      sKeys.put("layout/view_user_moodboard_0", 2131624726);
    }

    private InnerLayoutIdLookup() {}
  }


  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly without reaching the map.
    if (tag == null) {
      return 0;
    }
    // Example: layout/view_add_moodboard_0 gives 2131624707, which INTERNAL_LAYOUT_ID_LOOKUP maps
    // to 26. An unknown tag gives a null Integer, which is turned into 0 so it is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding variable names by id. It holds the single entry 0, in line with the empty BR class of
   * this package.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
