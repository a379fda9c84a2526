/*
 * Holds typed references to one layout's views for a subclass to fill: a nested toolbar binding, a
 * RecyclerView, a ProgressBar, a TopOffsetSwipeRefresh, the ConstraintLayout and an
 * EmptyStatesView. The constructor forwards the component, root view and observed-field count to
 * ViewDataBinding, then stores each view in argument order.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public abstract class ThreadSettingsAttachmentsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds a nested layout's binding object rather than a View.
     */
    public final ItemToolbarWithBackTitleBinding toolbar;
    public final RecyclerView attachmentsList;
    public final ProgressBar progressBar;
    public final TopOffsetSwipeRefresh swipeRefresh;
    public final ConstraintLayout rootLayout;
    public final EmptyStatesView emptyStatesView;

    public ThreadSettingsAttachmentsBinding(Object bindingComponent, View rootView, int localFieldCount,
            ItemToolbarWithBackTitleBinding toolbar, RecyclerView attachmentsList,
            ProgressBar progressBar, TopOffsetSwipeRefresh swipeRefresh,
            ConstraintLayout rootLayout, EmptyStatesView emptyStatesView) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.attachmentsList = attachmentsList;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.rootLayout = rootLayout;
        this.emptyStatesView = emptyStatesView;
    }

}
