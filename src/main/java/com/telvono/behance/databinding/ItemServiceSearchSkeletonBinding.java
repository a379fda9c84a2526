/*
 * Describes the views of a search-card skeleton layout. The constructor accepts a positional view
 * list like the full search card's but keeps only cardContainer, and unlike its neighbours it
 * offers no inflate() factory.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemServiceSearchSkeletonBinding extends ViewDataBinding {

    public final CardView cardContainer;

    /**
     * Only the first view argument, cardContainer, is assigned. Callers must still pass all
     * sixteen views in order, since Java parameters are positional.
     */
    public ItemServiceSearchSkeletonBinding(Object bindingComponent, View root, int localFieldCount, CardView cardContainer, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView priceView, TextView locationView, ShapeableImageView avatarImage, ShapeableImageView thumbnailImage, ImageView iconImage, LinearLayout secondaryLayout, View skeletonAvatar, TextView skeletonDate, ShapeableImageView badgeImage, View tertiaryLayout, TextView statusBadge, TextView actionTextView) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
    }

}
