/*
 * Holds a milestone entry's title text, icon and value text. A subclass supplies them in that
 * order, and they are kept in final fields for callers to fill.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileMilestoneBinding extends ViewDataBinding {
    public final TextView milestoneTitle;

    public final ImageView milestoneIcon;

    public final TextView milestoneValue;

    public static final int sDefaultTagId = 0;

    /**
     * Arguments are matched by position, so swapping the two text views compiles but binds each to
     * the other's field.
     */
    public ItemProfileMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView milestoneTitle, ImageView milestoneIcon, TextView milestoneValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milestoneTitle = milestoneTitle;
        this.milestoneIcon = milestoneIcon;
        this.milestoneValue = milestoneValue;
    }
}
