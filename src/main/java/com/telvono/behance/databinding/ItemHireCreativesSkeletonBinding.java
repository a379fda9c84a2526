/*
 * Keeps a reference to the card view of a loading placeholder row. A subclass locates the views
 * and passes them in by position, and callers reach the card through the stored field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Item binding for Hire Creatives loading skeletons.
 */
public abstract class ItemHireCreativesSkeletonBinding extends ViewDataBinding {
    public final CardView cardView;

    public ItemHireCreativesSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerImage, CardView cardView, TextView nameText, TextView titleText,
            TextView timeText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
