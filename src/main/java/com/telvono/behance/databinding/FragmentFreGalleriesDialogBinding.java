/*
 * Keeps the button, RecyclerView, ProgressBar and empty-states view of the layout as final fields,
 * assigned from a subclass's positional constructor arguments. The three Guidelines and the
 * RelativeLayout content container are accepted but not stored.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreGalleriesDialogBinding extends ViewDataBinding {

    
    public final Button button;
    public static final int layoutId = 0;
    public FragmentFreGalleriesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline horizontalGuideline
        , Button button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , Guideline verticalGuideline
        , Guideline verticalGuideline2
        , android.widget.RelativeLayout contentLayout
        , android.widget.ProgressBar progressBar
        , com.telvono.becore.ui.components.EmptyStatesView noResultsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.noResultsView = noResultsView;
    }

    
    /**
     * Declared below the constructor that assigns it, as are progressBar and noResultsView; Java
     * accepts this because each final field is set once there.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    
    public final android.widget.ProgressBar progressBar;
    
    public final com.telvono.becore.ui.components.EmptyStatesView noResultsView;
}
