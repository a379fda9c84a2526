/*
 * Wraps a tool-filter row's label text and icon image so callers reach them as typed fields. The
 * static inflate() builds that row's layout with the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemToolFilterBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageView iconView;
    public final TextView labelView;

    /**
     * Arguments arrive label first, then icon, which is the reverse of the field declarations
     * above.
     */
    public ListItemToolFilterBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
    }

    static {
        // rootIndex is fixed at 0, so the row's top-level view is the first bound view.
        rootIndex = 0;
    }

    @NonNull
    public static ListItemToolFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ListItemToolFilterBinding>inflateInternal(inflater, com.telvono.behance.R.layout.list_item_tool_filter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
