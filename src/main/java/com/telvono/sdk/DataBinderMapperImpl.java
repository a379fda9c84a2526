package com.telvono.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.sdk.databinding.BsdkDialogFragmentCreativeFieldFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Must stay above zero, because the lookup below returns 0 for unknown layouts.
     */
    private static final int LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER = 1;

    /**
     * Maps R.layout ids to the local constants used in the switch; the size 1 matches the single
     * entry.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdk_dialog_fragment_creative_field_filter, LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout is not from this module, so null is returned and other
        // mappers can try.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BSDKDIALOGFRAGMENTCREATIVEFIELDFILTER: {
                    // The tag must match exactly, including the _0 suffix; any other tag throws
                    // instead of returning null.
                    if ("layout/bsdk_dialog_fragment_creative_field_filter_0".equals(tag)) {
                        return new BsdkDialogFragmentCreativeFieldFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsdk_dialog_fragment_creative_field_filter is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Checks only that the first view is tagged and never returns a binding; an empty array
     * returns null before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Registers the base adapters mapper so its layouts are resolved alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/bsdk_dialog_fragment_creative_field_filter_0", R.layout.bsdk_dialog_fragment_creative_field_filter);
        }

        private InnerLayoutIdLookup() {
        }
    }


  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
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
