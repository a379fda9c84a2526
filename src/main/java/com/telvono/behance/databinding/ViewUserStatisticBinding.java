/*
 * Exposes the followers and following TextViews and their LinearLayout container for the user
 * statistic view, plus an inflate helper.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUserStatisticBinding extends ViewDataBinding {
    public final TextView followersView;
    public final TextView followingView;
    public final LinearLayout statsContainer;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * The container is the last argument here. The Impl passes its slot 0, the root, so
     * statsContainer and the root view are the same object.
     */
    public ViewUserStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followersView2, TextView followingView2, LinearLayout statsContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followersView = followersView2;
        this.followingView = followingView2;
        this.statsContainer = statsContainer2;
    }

    @NonNull
    public static ViewUserStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes attachToRoot through unchanged, so with false the caller must add getRoot() to a
        // parent itself.
        return ViewDataBinding.<ViewUserStatisticBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_user_statistic, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
