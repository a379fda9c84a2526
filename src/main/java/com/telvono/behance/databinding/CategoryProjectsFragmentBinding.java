/*
 * Exposes a RecyclerView, a TopOffsetSwipeRefresh and an EmptyStatesView of a fragment layout as
 * final fields. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and then stores the views; CategoryProjectsFragmentBindingImpl supplies them
 * from its mapped slots.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh;

public abstract class CategoryProjectsFragmentBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final RecyclerView projectList;

    @NonNull
    public final TopOffsetSwipeRefresh refreshLayout;

    @NonNull
    public final EmptyStatesView emptyStates;

    static {
        NONE = 0;
    }

    public CategoryProjectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView projectList, TopOffsetSwipeRefresh refreshLayout, EmptyStatesView emptyStates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectList = projectList;
        this.refreshLayout = refreshLayout;
        this.emptyStates = emptyStates;
    }

}
