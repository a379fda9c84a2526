package com.telvono.communitygallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.internal.utils.a_2;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;
import com.telvono.communitygallery.databinding.BrowseProjectItemBindingImpl;
import com.telvono.communitygallery.databinding.CardViewActivationBindingImpl;
import com.telvono.communitygallery.databinding.CardViewNoInternetBinding;
import com.telvono.communitygallery.databinding.CardViewNoInternetBindingImpl;
import com.telvono.communitygallery.databinding.ComGalleryHeaderItemBindingImpl;
import com.telvono.communitygallery.databinding.FragmentCommunityGalleryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds bindings for this module's layouts by checking each root tag. Layout ids it does not know
 * give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BROWSEPROJECTITEM = 1;

  private static final int LAYOUT_CARDVIEWACTIVATION = 2;

  private static final int LAYOUT_CARDVIEWNOINTERNET = 3;

  private static final int LAYOUT_COMGALLERYHEADERITEM = 4;

  private static final int LAYOUT_FRAGMENTCOMMUNITYGALLERY = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the constants start at 1, so 0 can
   * mean "not in this module".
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
  public final ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 here means the layout id belongs to another module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every root of these layouts must carry a tag. Without one, the layout cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BROWSEPROJECTITEM: {
          // Only the exact tag string for this layout is accepted. Any other tag throws, and the
          // message includes the tag received.
          if ("layout/browse_project_item_0".equals(tag)) {
            // 6 slots, indices 0 to 5. Slot 0 is the root FrameLayout and slots 1 to 5 feed the
            // constructor.
            Object[] bindings = ViewDataBinding.n(component, view, 6, null,
                BrowseProjectItemBindingImpl.sViewsWithIds);
            BrowseProjectItemBindingImpl binding = new BrowseProjectItemBindingImpl(component, view,
                (View) bindings[3], (CardView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5]);
            // -1 sets every bit, so all bindings start out dirty.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.q(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(a_2.o(tag, "The tag for browse_project_item is invalid. Received: "));
        }
        case  LAYOUT_CARDVIEWACTIVATION: {
          if ("layout/card_view_activation_0".equals(tag)) {
            // 8 slots. The constructor takes 2 to 7, slot 0 is the root, and slot 1 is not passed.
            Object[] bindings = ViewDataBinding.n(component, view, 8, null,
                CardViewActivationBindingImpl.sViewsWithIds);
            CardViewActivationBindingImpl binding = new CardViewActivationBindingImpl(component, view,
                (TextView) bindings[7], (TextView) bindings[5], (Button) bindings[6],
                (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.q(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(a_2.o(tag, "The tag for card_view_activation is invalid. Received: "));
        }
        case  LAYOUT_CARDVIEWNOINTERNET: {
          if ("layout/card_view_no_internet_0".equals(tag)) {
            // Two slots: the root RelativeLayout and a single TextView.
            Object[] bindings = ViewDataBinding.n(component, view, 2, null,
                CardViewNoInternetBindingImpl.sViewsWithIds);
            CardViewNoInternetBindingImpl binding = new CardViewNoInternetBindingImpl(component, view,
                (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.q(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(a_2.o(tag, "The tag for card_view_no_internet is invalid. Received: "));
        }
        case  LAYOUT_COMGALLERYHEADERITEM: {
          if ("layout/com_gallery_header_item_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.n(component, view, 4, null,
                ComGalleryHeaderItemBindingImpl.sViewsWithIds);
            // This constructor takes the view first and the component last. Its root, slot 0, is
            // kept as headerContainer, so its tag is cleared through that field.
            ComGalleryHeaderItemBindingImpl binding = new ComGalleryHeaderItemBindingImpl(view,
                (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], component);
            binding.mDirtyFlags = -1L;
            binding.headerContainer.setTag(null);
            // The root view carries the binding under the data binding tag id.
            view.setTag(2131428837, binding);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(a_2.o(tag, "The tag for com_gallery_header_item is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCOMMUNITYGALLERY: {
          if ("layout/fragment_community_gallery_0".equals(tag)) {
            // sIncludes is passed because this layout includes the no-internet card, which arrives
            // as its own binding in slot 2.
            Object[] bindings = ViewDataBinding.n(component, view, 10,
                FragmentCommunityGalleryBindingImpl.sIncludes, FragmentCommunityGalleryBindingImpl.sViewsWithIds);
            FragmentCommunityGalleryBindingImpl binding = new FragmentCommunityGalleryBindingImpl(component, view,
                (ConstraintLayout) bindings[1], (CardViewNoInternetBinding) bindings[2],
                (TopOffsetSwipeRefresh) bindings[3], (RecyclerView) bindings[4], (Guideline) bindings[8],
                (Guideline) bindings[5], (Guideline) bindings[7], (Guideline) bindings[6],
                (CardView) bindings[9]);
            binding.mDirtyFlags = -1L;
            binding.galleryContainer.setTag(null);
            // The included no-internet card points back to its containing binding.
            ViewDataBinding includedBinding = binding.noInternetBinding;
            // Slot 2 can be null, so the back-reference is set only when the included binding
            // exists.
            if (includedBinding != null) {
              includedBinding.M = binding;
            }
            ((FrameLayout) bindings[0]).setTag(null);
            binding.q(view);
            binding.l();
            return binding;
          }
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_community_gallery is invalid. Received: "));
        }
      }
    }
    // Layouts this module does not know fall through to null.
    return null;
  }

  @Override
  public final ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns early, so views[0] is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array. Known layouts only get their first view's tag
    // checked.
    return null;
  }

  @Override
  public final List<DataBinderMapper> a() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telvono.becore.DataBinderMapperImpl());
    result.add(new com.telvono.belive.DataBinderMapperImpl());
    result.add(new com.telvono.beprojects.DataBinderMapperImpl());
    result.add(new com.telvono.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag keys match the strings checked when binding a single view.
   */
  public static class InnerLayoutIdLookup {
    static {
      HashMap<String, Integer> keys = new HashMap<String, Integer>(5);
      a_2.y(R.layout.browse_project_item, keys, "layout/browse_project_item_0",
          R.layout.card_view_activation, "layout/card_view_activation_0");
      a_2.y(R.layout.card_view_no_internet, keys, "layout/card_view_no_internet_0",
          R.layout.com_gallery_header_item, "layout/com_gallery_header_item_0");
      keys.put("layout/fragment_community_gallery_0", R.layout.fragment_community_gallery);
    }
  }

  /**
   * Only index 0, "_all", is registered.
   */
  public static class InnerBrLookup {
    static {
      SparseArray<String> keys = new SparseArray<String>(1);
      keys.put(0, "_all");
    }
  }
}
