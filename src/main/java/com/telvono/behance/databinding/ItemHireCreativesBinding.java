package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item binding for Hire Creatives cards.
 */
public abstract class ItemHireCreativesBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned exactly once in the constructor below, from the view passed
     * in the matching parameter.
     */
    public final CardView cardView;
    public final ImageView headerImage;
    public final LinearLayout contentLayout;
    public final TextView rateText;
    public final TextView nameText;
    public final TextView countText;
    public final ImageView badgeImage;
    public final TextView timeText;
    public final View dividerView;
    public final TextView locationText;
    public final TextView skillsText;
    public final TextView titleText;
    public final ShapeableImageView avatar;
    public final ShapeableImageView coverImage;
    public final ImageView checkImage;
    public final LinearLayout footerLayout;
    public final ImageView arrowImage;
    public final TextView priceText;
    public final View topDivider;
    public final View bottomDivider;

    public static final int sDefaultTagId = 0;

    /**
     * Views are taken by position, and this order differs from the field order above. Many
     * parameters share TextView or ImageView, so a swapped argument still compiles and only shows
     * up as text or images landing in the wrong view.
     */
    public ItemHireCreativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerImage, CardView cardView, LinearLayout contentLayout,
            Barrier privacyAnchor,
            TextView nameText, TextView titleText, View dividerView, TextView locationText,
            TextView skillsText, ShapeableImageView avatar,
            ShapeableImageView coverImage, ImageView badgeImage,
            ImageView checkImage, TextView rateText, ConstraintLayout rootContainer,
            TextView countText, LinearLayout footerLayout, ImageView arrowImage,
            LinearLayout privacyDividerLong, TextView priceText, TextView timeText, View topDivider,
            View bottomDivider) {
        // The parent constructor runs before any field here is assigned, so it cannot reach these
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.locationText = locationText;
        this.skillsText = skillsText;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.rateText = rateText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ItemHireCreativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemHireCreativesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_hire_creatives, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
