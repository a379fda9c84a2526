/*
 * Holds the views of a profile appreciation item that callers use, each stored once by the
 * constructor: a badge icon, thumbnail, count label, action icon and card container.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileAppreciateItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView badgeIcon;
    public final ImageView thumbnailImage;
    public final TextView countLabel;
    public final ImageView actionIcon;
    public final CardView cardContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * rootLayout, borderTopView and footerLayout are accepted with the other views but not kept,
     * so no field reaches them.
     */
    public ProfileAppreciateItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View borderTopView, ImageView badgeIcon, ImageView thumbnailImage, TextView countLabel, ImageView actionIcon, CardView cardContainer, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.thumbnailImage = thumbnailImage;
        this.countLabel = countLabel;
        this.actionIcon = actionIcon;
        this.cardContainer = cardContainer;
    }
}
