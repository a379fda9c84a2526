/*
 * Holds a FrameLayout, a TopOffsetSwipeRefresh and a divider view as final fields, and offers a
 * static inflate entry point. inflate goes through ViewDataBinding.inflateInternal with the
 * fragment_explore layout and the default DataBindingComponent. The object returned is whichever
 * binding the library creates for that layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    
    public final android.widget.FrameLayout frameLayout;
    
    public final com.telvono.becore.ui.components.TopOffsetSwipeRefresh swipeRefresh;
    
    public final View divider;
    public static final int layoutId = 0;
    public FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.telvono.becore.ui.components.TopOffsetSwipeRefresh swipeRefresh
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.swipeRefresh = swipeRefresh;
        this.divider = divider;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null and is passed on unchanged together with attachToRoot; the generic
        // argument fixes the returned type.
        return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_explore, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
