/*
 * Holds typed references to the notifications screen views: the list, its refresh wrapper, the
 * loading bar, the empty-state view and the surrounding layouts.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.InsetPaddedRecycler;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout contentFrame;
    public final EmptyStatesView emptyStatesView;
    public final ProgressBar loadingProgress;
    public final InsetPaddedRecycler notificationsList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seven views are passed in by position and six are kept. The trailing textView has no field
     * but still has to be supplied in its place.
     */
    public FragmentNotificationsBinding(Object bindingComponent, View root, int localFieldCount, EmptyStatesView emptyStatesView, FrameLayout contentFrame, ProgressBar loadingProgress, InsetPaddedRecycler notificationsList, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.contentFrame = contentFrame;
        this.loadingProgress = loadingProgress;
        this.notificationsList = notificationsList;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }
}
