/*
 * Abstract binding for a feed type list item that stores one TextView and declares zero observable
 * local fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFeedTypeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView textFeedType;

    public ListItemFeedTypeBinding(DataBindingComponent bindingComponent, View root, TextView textFeedType) {
        super(bindingComponent, root, 0);
        this.textFeedType = textFeedType;
    }
}
