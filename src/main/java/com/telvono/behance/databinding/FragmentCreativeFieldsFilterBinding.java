/*
 * Holds a sectioned list, an empty-state view and an included toolbar binding for a filter screen.
 * Subclasses supply them by constructor position in the order list, empty state, toolbar, which
 * differs from the field declaration order.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.listview.SectionalListView;

public abstract class FragmentCreativeFieldsFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final EmptyStatesView emptyStatesView;
    public final SectionalListView sectionList;
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through it.
     */
    public final ItemToolbarWithIconTitleDoneBinding toolbar;

    public FragmentCreativeFieldsFilterBinding(Object bindingComponent, View root, int localFieldCount, SectionalListView sectionList, EmptyStatesView emptyStatesView, ItemToolbarWithIconTitleDoneBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.sectionList = sectionList;
        this.emptyStatesView = emptyStatesView;
        this.toolbar = toolbar;
    }
}
