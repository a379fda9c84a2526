/*
 * Abstract binding for an expand row in the feed type list that holds an image and a label, with
 * zero observable local fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFeedTypeExpandBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView imageExpand;
    public final TextView textExpand;

    /**
     * The binding component comes last in this signature, whereas the sibling bindings take it
     * first.
     */
    public ListItemFeedTypeExpandBinding(View root, ImageView imageExpand, TextView textExpand, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.textExpand = textExpand;
        this.imageExpand = imageExpand;
    }
}
