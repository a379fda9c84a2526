/*
 * Abstract binding for the live tab that exposes a container ConstraintLayout and an included
 * empty-state binding, and declares 1 observable local field.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.EmptyStateBasicBinding;

public abstract class FragmentLiveTabBinding extends ViewDataBinding {
    public final EmptyStateBasicBinding emptyStateContainer;
    public final ConstraintLayout liveTabContainer;

    public FragmentLiveTabBinding(DataBindingComponent bindingComponent, View root, EmptyStateBasicBinding emptyStateLayout, ConstraintLayout liveTabContainer) {
        super(bindingComponent, root, 1);
        // The constructor parameter is named emptyStateLayout, but its value is stored in
        // emptyStateContainer.
        this.emptyStateContainer = emptyStateLayout;
        this.liveTabContainer = liveTabContainer;
    }
}
