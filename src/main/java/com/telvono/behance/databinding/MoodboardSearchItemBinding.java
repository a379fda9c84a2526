/*
 * Wraps a moodboard search result card, exposing the card, its title text and four image views.
 * The static inflate() builds the card layout with the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MoodboardSearchItemBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageView badgeView;
    public final CardView cardView;
    public final ImageView iconView;
    public final ImageView previewView;
    public final ImageView thumbnailView;
    public final TextView titleView;

    /**
     * Of the eleven view arguments, the background, overlay, two dividers and spacer are plain
     * Views that are not stored; the remaining six are kept as fields.
     */
    public MoodboardSearchItemBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, CardView cardView, View overlayView, TextView titleView, ImageView thumbnailView, ImageView badgeView, ImageView previewView, View topDivider, View bottomDivider, ImageView iconView, View spacerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.previewView = previewView;
        this.iconView = iconView;
    }

    static {
        rootIndex = 0;
    }

    @NonNull
    public static MoodboardSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned card's root to a parent itself.
        return ViewDataBinding.<MoodboardSearchItemBinding>inflateInternal(inflater, com.telvono.behance.R.layout.moodboard_search_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
