/*
 * Holds a single RecyclerView, supplied by a subclass and kept in a final field, through which
 * callers set up and fill the horizontal list.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemProfileMilestoneHorizontalListBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public static final int sDefaultTagId = 0;

    public ItemProfileMilestoneHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
