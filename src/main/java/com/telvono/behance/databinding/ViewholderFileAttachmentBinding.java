/*
 * Exposes the views of a file attachment row: icon, thumbnail and action ImageViews, name and size
 * TextViews, a progress FrameLayout, a CardView and the root ConstraintLayout. The constructor
 * takes them in one fixed order and keeps them as public final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderFileAttachmentBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView nameView;
    public final FrameLayout progressContainer;
    public final ConstraintLayout rootLayout;
    public final TextView sizeView;
    public final ImageView thumbnailView;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * Parameter order is icon, root, thumbnail, name, size, action icon, guideline, progress
     * container, card; a subclass must pass views of matching type in exactly this order.
     */
    public ViewholderFileAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView2, ConstraintLayout rootLayout2, ImageView thumbnailView2, TextView nameView2, TextView sizeView2, ImageView actionIcon2, Guideline guideline, FrameLayout progressContainer2, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView2;
        this.rootLayout = rootLayout2;
        this.thumbnailView = thumbnailView2;
        this.nameView = nameView2;
        this.sizeView = sizeView2;
        this.actionIcon = actionIcon2;
        this.progressContainer = progressContainer2;
        this.cardView = cardView;
    }
}
