/*
 * Abstract binding with the same shape as the live tab binding, holding an included empty-state
 * binding and a ConstraintLayout container, but it names the empty state emptyStateLayout1.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.EmptyStateBasicBinding;

public abstract class FragmentLiveTabMaxBinding extends ViewDataBinding {
    public final EmptyStateBasicBinding emptyStateLayout1;
    public final ConstraintLayout liveTabContainer;

    public FragmentLiveTabMaxBinding(DataBindingComponent bindingComponent, View root, EmptyStateBasicBinding emptyStateLayout1, ConstraintLayout liveTabContainer) {
        // The 1 reserves one observable local field in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.emptyStateLayout1 = emptyStateLayout1;
        this.liveTabContainer = liveTabContainer;
    }
}
