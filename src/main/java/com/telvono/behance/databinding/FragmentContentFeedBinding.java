/*
 * Holds the three views of a feed screen: an empty-state view, a pull-to-refresh container and an
 * endless-scroll list. A static inflate builds the concrete binding for fragment_content_feed.
 * Subclasses pass the views by constructor position in the order empty state, swipe refresh,
 * recycler.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public abstract class FragmentContentFeedBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final EmptyStatesView emptyStatesView;
    public final EndlessScrollRecyclerView feedRecycler;
    public final TopOffsetSwipeRefresh swipeRefresh;

    public FragmentContentFeedBinding(Object bindingComponent, View root, int localFieldCount, EmptyStatesView emptyStatesView, TopOffsetSwipeRefresh swipeRefresh, EndlessScrollRecyclerView feedRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.swipeRefresh = swipeRefresh;
        this.feedRecycler = feedRecycler;
    }

    /**
     * Inflates through the default binding component. When attachToRoot is false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentContentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentContentFeedBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_content_feed, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
