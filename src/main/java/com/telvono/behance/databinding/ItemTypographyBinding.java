/*
 * Holds the title and body TextViews of a typography item. ItemTypographyBindingImpl supplies
 * them, and no inflate() factory is declared here.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTypographyBinding extends ViewDataBinding {

    public final TextView bodyView;

    public final TextView titleView;

    /**
     * titleView comes before bodyView in the arguments. Both are TextViews, so reversing them
     * still compiles.
     */
    public ItemTypographyBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView bodyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

}
