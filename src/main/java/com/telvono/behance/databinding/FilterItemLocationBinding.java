/*
 * Holds the text and icon views of a location filter item, as passed in by the subclass
 * constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterItemLocationBinding extends ViewDataBinding {

    public final TextView locationText;
    public final ImageView locationIcon;
    public FilterItemLocationBinding(Object bindingComponent, View root, int localFieldCount, TextView locationText, ImageView locationIcon) {
        super(bindingComponent, root, localFieldCount);
        this.locationText = locationText;
        this.locationIcon = locationIcon;
    }
    /**
     * The root view occupies slot 0 of the subclass's bindings array.
     */
    public static final int rootIndex = 0;
}
