/*
 * Holds the icon, divider and title views of a toolbar filter item. The constructor receives four
 * views and does not keep the guideline.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemToolbarBinding extends ViewDataBinding {

    public final ImageView toolbarIcon;
    public final View toolbarDivider;
    public final TextView toolbarTitle;
    /**
     * The guideline comes first in the parameter list but has no field.
     */
    public FilterItemToolbarBinding(Object bindingComponent, View root, int localFieldCount, Guideline horizontalGuideline, ImageView toolbarIcon, View toolbarDivider, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarIcon = toolbarIcon;
        this.toolbarDivider = toolbarDivider;
        this.toolbarTitle = toolbarTitle;
    }
}
