/*
 * Exposes the views of a user activity item: avatar, cover and badge images, two blur overlays,
 * two cards, a content frame and several TextViews. The constructor takes sixteen views in layout
 * order and stores fourteen, under names that often differ from the parameters. inflate() creates
 * an instance from item_view_user_activity.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemViewUserActivityBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final BlurView blurOverlay;

    public final CardView cardOne;

    public final CardView cardTwo;

    public final BlurView coverBlurView;

    public final ImageView coverImage;

    public final TextView detailView;

    public final FrameLayout contentLayout;

    public final TextView messageView;

    public final ImageView badgeImage;

    public final TextView nameView;

    public final ImageView thumbnailImage;

    public final TextView titleView;

    public final TextView timeView;

    /**
     * Watch the crossed names. Field messageView takes infoText, while parameter messageView
     * becomes contentLayout. titleView takes bodyText, and detailView takes titleText.
     */
    public ItemViewUserActivityBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bodyLayout, ImageView avatar, TextView nameText, TextView bodyText, TextView dateText, BlurView frameView, CardView thumbnailFrame, TextView infoText, ImageView thumbnailImage, TextView titleText, ImageView subActivityImage, BlurView shareView, CardView actionFrame, FrameLayout messageView, ImageView activityImage, CardView messageLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameView = nameText;
        this.titleView = bodyText;
        this.timeView = dateText;
        // blurOverlay and coverBlurView are both BlurViews (from frameView and shareView), and
        // cardOne and cardTwo are both CardViews (from actionFrame and messageLayout), so swapping
        // either pair compiles.
        this.blurOverlay = frameView;
        this.messageView = infoText;
        this.thumbnailImage = thumbnailImage;
        this.detailView = titleText;
        // coverImage takes subActivityImage and badgeImage takes activityImage; both are
        // ImageViews, like avatar and thumbnailImage.
        this.coverImage = subActivityImage;
        this.coverBlurView = shareView;
        this.cardOne = actionFrame;
        this.contentLayout = messageView;
        this.badgeImage = activityImage;
        this.cardTwo = messageLayout;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemViewUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout resource id is fixed, so this factory always inflates
        // item_view_user_activity.
        return ViewDataBinding.<ItemViewUserActivityBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_view_user_activity, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
