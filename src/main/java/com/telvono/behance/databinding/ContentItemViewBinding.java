package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one content item. Only seven of the constructor's views have fields, so the content
 * layout, dot and left layout are not reachable through this type.
 */
public abstract class ContentItemViewBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final CardView cardView;

    static {
        NONE = 0;
    }

    /**
     * Ten positional view arguments. The ones without a field are accepted but not kept, and the
     * rest must stay in this order to match the field assignments.
     */
    public ContentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ImageView thumbnail, ImageView avatar, ImageView icon, TextView titleText, TextView subtitleText, ImageView actionIcon, CardView cardView, View dot, LinearLayout leftLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.avatar = avatar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
        this.cardView = cardView;
    }

}
