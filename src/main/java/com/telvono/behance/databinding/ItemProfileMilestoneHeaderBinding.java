/*
 * Holds the title and action label of a milestone section header. A subclass passes both text
 * views in that order, and they are kept in final fields for callers.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileMilestoneHeaderBinding extends ViewDataBinding {
    public final TextView headerTitle;

    public final TextView headerAction;

    public static final int sDefaultTagId = 0;

    public ItemProfileMilestoneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView headerTitle, TextView headerAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerAction = headerAction;
    }
}
