/*
 * Abstract data-binding base for the search screen. Its constructor passes the binding component,
 * root and local field count to ViewDataBinding, then keeps five views as public final fields so
 * callers can reach them without findViewById. The concrete subclass maps the layout's views into
 * this constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.CsamStateView;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CsamStateView stateView;

    @NonNull
    public final EmptyStatesView emptyStatesView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EndlessScrollRecyclerView endlessRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Assigned once in the static block, since a final static field with no initializer
        // requires that.
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments bind by position, so a caller that swaps two views of the same type still compiles
     * but wires the wrong view.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CsamStateView stateView, FrameLayout topFilterHeaderView, EmptyStatesView emptyStatesView,
        ConstraintLayout rootLayout, EndlessScrollRecyclerView endlessRecyclerView,
        RecyclerView recyclerView, View topFilterDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
        this.emptyStatesView = emptyStatesView;
        this.rootLayout = rootLayout;
        this.endlessRecyclerView = endlessRecyclerView;
        this.recyclerView = recyclerView;
    }
}
