/*
 * Holds typed references to a list row's title and subtitle text views on top of the data-binding
 * base class, with the row's root at bound index 0.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemStringBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListItemStringBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    static {
        rootIndex = 0;
    }
}
