/*
 * Holds the three views of the item_textview_with_check row: the outer ConstraintLayout, a label
 * TextView and a check ImageView. ItemTextviewWithCheckBindingImpl fills them, and inflate()
 * creates an instance from the layout resource.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextviewWithCheckBinding extends ViewDataBinding {

    public final ImageView checkIcon;

    public final TextView labelView;

    public final ConstraintLayout rootLayout;

    /**
     * The argument order rootLayout, labelView, checkIcon is the order
     * ItemTextviewWithCheckBindingImpl passes slots 0, 1 and 2.
     */
    public ItemTextviewWithCheckBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView labelView, ImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.checkIcon = checkIcon;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemTextviewWithCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the new row stays detached, and root may be null.
        return ViewDataBinding.<ItemTextviewWithCheckBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_textview_with_check, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
