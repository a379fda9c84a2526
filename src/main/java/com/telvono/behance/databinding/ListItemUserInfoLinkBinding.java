/*
 * Exposes a link row's link text view and its ConstraintLayout container. The static inflate()
 * builds the row's layout with the default binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemUserInfoLinkBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ConstraintLayout containerLayout;
    public final TextView linkView;

    /**
     * Only linkView and containerLayout are stored; no field keeps the icon image or guideline
     * arguments, so those views cannot be reached through this binding.
     */
    public ListItemUserInfoLinkBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView linkView, ConstraintLayout containerLayout, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.linkView = linkView;
        this.containerLayout = containerLayout;
    }

    static {
        rootIndex = 0;
    }

    @NonNull
    public static ListItemUserInfoLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ListItemUserInfoLinkBinding>inflateInternal(inflater, com.telvono.behance.R.layout.list_item_user_info_link, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
