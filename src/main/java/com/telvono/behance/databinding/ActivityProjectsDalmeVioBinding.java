/*
 * Holds typed references to a screen's empty-state view, a RecyclerView, a SwipeRefreshLayout, an
 * included toolbar binding and a LinearLayout container. Every field is final and is set once in
 * the constructor, which passes the local field count through to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.databinding.ItemToolbarWithBackIconTitleBtnBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class ActivityProjectsDalmeVioBinding extends ViewDataBinding {
    public final EmptyStatesView emptyStatesView;
    public final RecyclerView galleryList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ItemToolbarWithBackIconTitleBtnBinding toolbarBinding;
    public final LinearLayout contentContainer;

    /**
     * Arguments bind by position, so a subclass passes its casts in this order, with a plain View
     * first.
     */
    public ActivityProjectsDalmeVioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view, EmptyStatesView emptyStatesView, RecyclerView galleryList
        , SwipeRefreshLayout swipeRefreshLayout, ItemToolbarWithBackIconTitleBtnBinding toolbarBinding, LinearLayout contentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.galleryList = galleryList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentContainer = contentContainer;
    }
}
