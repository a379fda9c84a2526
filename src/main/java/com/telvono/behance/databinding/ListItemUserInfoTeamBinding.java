/*
 * Keeps typed references to a team row's name, role and count text views and its icon image. It
 * also holds a ConstraintLayout group, through which the referenced views can be shown or hidden
 * together.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemUserInfoTeamBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView roleView;
    public final Group teamGroup;
    public final TextView countView;

    /**
     * The two guidelines and the imageView argument are not kept in any field, so only five of the
     * eight views are reachable here.
     */
    public ListItemUserInfoTeamBinding(Object bindingComponent, View root, int localFieldCount, Guideline firstGuideline, Guideline secondGuideline, TextView nameView, Group teamGroup, ImageView imageView, TextView roleView, ImageView iconView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.teamGroup = teamGroup;
        this.roleView = roleView;
        this.iconView = iconView;
        this.countView = countView;
    }

    static {
        rootIndex = 0;
    }
}
