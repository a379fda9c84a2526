/*
 * Exposes the views of the item_service layout as typed public fields, so callers read them
 * directly instead of searching the view tree. The constructor takes one view per position in the
 * layout and stores seven of them. inflate() builds an instance by inflating that layout through
 * the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.network.services.view.ServiceCardCoverImageView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemServiceBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView categoryView;

    public final ServiceCardCoverImageView coverImageView;

    public final TextView priceView;

    public final TextView ratingView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Arguments after localFieldCount are positional, and several share the TextView type. Passing
     * two of them in swapped order still compiles, but it binds the wrong view to titleView,
     * subtitleView, priceView, categoryView or ratingView.
     */
    public ItemServiceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cardLayout, TextView titleView, TextView subtitleView, TextView priceView, FlexboxLayout tagsLayout, TextView categoryView, ServiceCardCoverImageView coverImageView, View avatarFrame, TextView ratingView, Button actionButton, View avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.categoryView = categoryView;
        this.coverImageView = coverImageView;
        this.ratingView = ratingView;
        this.actionButton = actionButton;
    }

    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant and is read at runtime after class initialization.
     */
    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root may be null
        // and only lends layout parameters when given.
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_service, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
