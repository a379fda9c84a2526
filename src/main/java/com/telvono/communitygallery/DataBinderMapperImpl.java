/*
 * Maps the community gallery module's layout resource ids to their binding classes for the data
 * binding library. getDataBinder turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching Impl. Unknown ids
 * return null so that other mappers can be tried. collectDependencies lists the mappers of
 * dependent modules, and getLayoutId and convertBrIdToString answer reverse lookups from tag
 * strings and binding variable ids.
 */
package com.telvono.communitygallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.communitygallery.databinding.BrowseProjectItemBindingImpl;
import com.telvono.communitygallery.databinding.CardViewActivationBindingImpl;
import com.telvono.communitygallery.databinding.CardViewNoInternetBindingImpl;
import com.telvono.communitygallery.databinding.ComGalleryHeaderItemBindingImpl;
import com.telvono.communitygallery.databinding.FragmentCommunityGalleryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_BROWSEPROJECTITEM = 1;

  private static final int LAYOUT_CARDVIEWACTIVATION = 2;

  private static final int LAYOUT_CARDVIEWNOINTERNET = 3;

  private static final int LAYOUT_COMGALLERYHEADERITEM = 4;

  private static final int LAYOUT_FRAGMENTCOMMUNITYGALLERY = 5;

  /**
   * Resource id to local constant. The capacity 5 matches the five layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_project_item, LAYOUT_BROWSEPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_activation, LAYOUT_CARDVIEWACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_no_internet, LAYOUT_CARDVIEWNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_gallery_header_item, LAYOUT_COMGALLERYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_gallery, LAYOUT_FRAGMENTCOMMUNITYGALLERY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.card_view_activation gives 2, while a layout from another module gives
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of a bound layout carries a layout tag. Without one the variant cannot be
        // matched, so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BROWSEPROJECTITEM: {
          // The tag must equal the layout name with its _0 suffix exactly. Any other tag throws
          // below rather than building a binding.
          if ("layout/browse_project_item_0".equals(tag)) {
            return new BrowseProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browse_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWACTIVATION: {
          if ("layout/card_view_activation_0".equals(tag)) {
            return new CardViewActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWNOINTERNET: {
          if ("layout/card_view_no_internet_0".equals(tag)) {
            return new CardViewNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_view_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMGALLERYHEADERITEM: {
          if ("layout/com_gallery_header_item_0".equals(tag)) {
            return new ComGalleryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_gallery_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYGALLERY: {
          if ("layout/fragment_community_gallery_0".equals(tag)) {
            return new FragmentCommunityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_gallery is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known id, this method returns null once a
      // tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Includes the base adapters mapper and one mapper per dependent module, so that their layouts
    // and ids resolve as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.becore.DataBinderMapperImpl());
    result.add(new com.telvono.belive.DataBinderMapperImpl());
    result.add(new com.telvono.beprojects.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check: it maps each tag string to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/browse_project_item_0", R.layout.browse_project_item);
      sKeys.put("layout/card_view_activation_0", R.layout.card_view_activation);
      sKeys.put("layout/card_view_no_internet_0", R.layout.card_view_no_internet);
      sKeys.put("layout/com_gallery_header_item_0", R.layout.com_gallery_header_item);
      sKeys.put("layout/fragment_community_gallery_0", R.layout.fragment_community_gallery);
    }
  }


  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag not in sKeys, for example layout/other_0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds just BR id 0, named _all, the id used to refresh every binding.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
