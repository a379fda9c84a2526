/*
 * Abstract data-binding base for a services list layout. Its constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then keeps the empty-state view, the
 * RecyclerView and the nested toolbar binding as public final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentServicesBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final EmptyStatesView emptyStatesView;

    @NonNull
    public final RecyclerView servicesRecyclerView;

    @NonNull
    public final ItemToolbarWithBackTitleBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are matched by position, so the caller must pass the views in exactly this order.
     */
    public FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View paddingView, EmptyStatesView emptyStatesView, RecyclerView servicesRecyclerView,
        ItemToolbarWithBackTitleBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.servicesRecyclerView = servicesRecyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
