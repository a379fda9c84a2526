/*
 * Resolves data-binding classes for four sdk layouts. getDataBinder turns an R.layout id into a
 * local constant from 1 to 4 via INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag,
 * then creates or binds the matching binding; ids not in the table give null. getLayoutId maps a
 * root tag string back to its R.layout id, convertBrIdToString maps variable id 0 to "_all", and
 * collectDependencies chains the androidx base-adapters mapper.
 */
package com.telvono.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.sdk.databinding.BsdkDialogFragmentCreativeFieldFilterBindingImpl;
import com.telvono.sdk.databinding.BsdkCardProjectEditorModuleImageBinding;
import com.telvono.sdk.databinding.BsdkCardProjectEditorModuleVideoAudioEmbedBinding;
import com.telvono.sdk.databinding.BsdkFragmentProjectEditorContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as unmapped.
     */
    private static final int LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER = 1;

    private static final int LAYOUT_BSDKFRAGMENTPROJECTEDITORCONTENT = 2;

    private static final int LAYOUT_BSDKCARDPROJECTEDITORMODULEIMAGE = 3;

    private static final int LAYOUT_BSDKCARDPROJECTEDITORMODULEVIDEOAUDIOEMBED = 4;

    /**
     * Maps R.layout ids to the local constants used in the switch.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdk_dialog_fragment_creative_field_filter, LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdk_fragment_project_editor_content, LAYOUT_BSDKFRAGMENTPROJECTEDITORCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdk_card_project_editor_module_image, LAYOUT_BSDKCARDPROJECTEDITORMODULEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdk_card_project_editor_module_video_audio_embed, LAYOUT_BSDKCARDPROJECTEDITORMODULEVIDEOAUDIOEMBED);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws for any mapped layout, before the case is chosen.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER: {
                    // Only this layout compares the tag value, which must equal the _0 layout
                    // string exactly; any other tag throws IllegalArgumentException naming what
                    // was received.
                    if ("layout/bsdk_dialog_fragment_creative_field_filter_0".equals(tag)) {
                        return new BsdkDialogFragmentCreativeFieldFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsdk_dialog_fragment_creative_field_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_BSDKFRAGMENTPROJECTEDITORCONTENT:
                    // The other three layouts go straight to their binding class's static bind,
                    // with no tag value check here.
                    return BsdkFragmentProjectEditorContentBinding.bind(view, component);
                case  LAYOUT_BSDKCARDPROJECTEDITORMODULEIMAGE:
                    return BsdkCardProjectEditorModuleImageBinding.bind(view, component);
                case  LAYOUT_BSDKCARDPROJECTEDITORMODULEVIDEOAUDIOEMBED:
                    return BsdkCardProjectEditorModuleVideoAudioEmbedBinding.bind(view, component);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; even with a non-null tag this overload returns
            // null for all four layouts, as no case builds a binding here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper instance is created on every call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are root view tag strings, values R.layout ids; four entries, read by getLayoutId.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/bsdk_dialog_fragment_creative_field_filter_0", R.layout.bsdk_dialog_fragment_creative_field_filter);
            sKeys.put("layout/bsdk_fragment_project_editor_content_0", R.layout.bsdk_fragment_project_editor_content);
            sKeys.put("layout/bsdk_card_project_editor_module_image_0", R.layout.bsdk_card_project_editor_module_image);
            sKeys.put("layout/bsdk_card_project_editor_module_video_audio_embed_0", R.layout.bsdk_card_project_editor_module_video_audio_embed);
        }

        private InnerLayoutIdLookup() {
        }
    }


  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag misses the map; checking for null avoids unboxing it and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }
}
