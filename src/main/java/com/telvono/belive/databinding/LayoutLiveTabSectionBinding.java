/*
 * Declares the typed view fields of the live tab section layout and inflates that layout. inflate
 * passes the layout resource and the default binding component to inflateInternal, which yields
 * the binding for that layout. The constructor stores the five views it receives in final fields,
 * so callers read them directly once inflation returns.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveTabSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final com.telvono.becore.ui.components.EmptyStatesView emptyStatesView;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView titleView;

    public final android.widget.Button actionButton;

    public LayoutLiveTabSectionBinding(DataBindingComponent bindingComponent, View root,
                                          com.telvono.becore.ui.components.EmptyStatesView emptyStatesView,
                                          androidx.constraintlayout.widget.ConstraintLayout container,
                                          androidx.recyclerview.widget.RecyclerView recyclerView,
                                          android.widget.TextView titleView,
                                          android.widget.Button actionButton) {
        // The 0 is the number of observable local fields this binding tracks, and it tracks none.
        super(bindingComponent, root, 0);
        this.emptyStatesView = emptyStatesView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static LayoutLiveTabSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return ViewDataBinding.<LayoutLiveTabSectionBinding>inflateInternal(inflater, com.telvono.belive.R.layout.layout_live_tab_section, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
