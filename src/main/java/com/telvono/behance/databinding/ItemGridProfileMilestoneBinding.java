/*
 * Holds the three views of a profile milestone grid item: value text, icon and label. The
 * constructor stores each argument in the field of the same name without the trailing 2, and
 * passes the root and field count to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGridProfileMilestoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    public ItemGridProfileMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText2, ImageView iconView2, TextView labelText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText2;
        this.iconView = iconView2;
        this.labelText = labelText2;
    }
}
