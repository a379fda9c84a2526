/*
 * Binding that keeps an EmptyStatesView and a RecyclerView, the latter received as rvTimelineTools
 * and stored as timelineList. Both are set after ViewDataBinding receives the component, root view
 * and local field count.
 */
package com.telvono.belive.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentToolTimelineBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final EmptyStatesView emptyStatesView;
    public final RecyclerView timelineList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentToolTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyStatesView emptyStatesView, RecyclerView rvTimelineTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.timelineList = rvTimelineTools;
    }
}
