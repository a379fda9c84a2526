/*
 * Gives typed access to the views of the item_service_search card layout. The constructor receives
 * every view in layout order and keeps twelve of them as public final fields, from cardContainer
 * down to footerView. inflate() produces an instance by inflating the layout with the data binding
 * library's default component.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemServiceSearchBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final CardView cardContainer;

    public final TextView dateView;

    /**
     * avatarImage, thumbnailImage and badgeImage share the ShapeableImageView type, so only
     * argument position tells them apart.
     */
    public final ShapeableImageView badgeImage;

    public final TextView locationView;

    public final TextView footerView;

    public final ImageView iconImage;

    public final TextView priceView;

    public final ShapeableImageView thumbnailImage;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The order of views here must match the order the concrete binding passes them. If two views
     * of the same type are exchanged, the code compiles silently and assigns the wrong view to a
     * field.
     */
    public ItemServiceSearchBinding(Object bindingComponent, View root, int localFieldCount, CardView cardContainer, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView priceView, FlexboxLayout tagsLayout, ShapeableImageView avatarImage, ShapeableImageView thumbnailImage, ImageView iconImage, TextView locationView, LinearLayout statusLayout, View statusBadge, TextView dateView, ShapeableImageView badgeImage, View dotView, TextView statusView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.locationView = locationView;
        this.dateView = dateView;
        this.badgeImage = badgeImage;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    /**
     * Set in the static initializer instead of the declaration, so the value is fixed at class
     * initialization rather than inlined into callers as a compile-time constant.
     */
    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent() supplies the component set globally through DataBindingUtil, or
        // null when none was set.
        return ViewDataBinding.<ItemServiceSearchBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_service_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
