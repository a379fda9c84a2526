/*
 * Exposes the views of a work-tab service card as public fields, including a cover image, price,
 * rating, category and title text, and a ConstraintLayout Group. ItemWorkTabServiceBindingImpl
 * fills them, and inflate() creates an instance from item_work_tab_service.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.network.services.view.ServiceCardCoverImageView;

public abstract class ItemWorkTabServiceBinding extends ViewDataBinding {

    public final TextView categoryView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting this
     * field's visibility shows or hides that whole set at once.
     */
    public final Group hasServicesGroup;

    public final ServiceCardCoverImageView coverImageView;

    public final TextView priceView;

    public final TextView ratingView;

    public final TextView titleView;
    /**
     * Holds the shareUrlTextView argument.
     */
    public final TextView projectLabel;

    /**
     * Names differ between parameters and fields. ratingView takes bannerTextView, categoryView
     * takes promotionTextView, hasServicesGroup takes contentGroup, titleView takes titleTextView, and
     * priceView takes priceTextView. Order is positional.
     */
    public ItemWorkTabServiceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView bannerTextView, Group contentGroup, TextView titleTextView, CardView cardContainer, ServiceCardCoverImageView coverImageView, TextView shareUrlTextView, TextView promotionTextView, TextView priceTextView) {
        // All seven stored fields are final and set exactly once below. The container and
        // cardContainer arguments are not kept.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleTextView;
        this.hasServicesGroup = contentGroup;
        this.priceView = priceTextView;
        this.coverImageView = coverImageView;
        this.categoryView = promotionTextView;
        this.ratingView = bannerTextView;
        this.projectLabel = shareUrlTextView;
    }

    public static final int placeholderIndex;

    static {
        placeholderIndex = 0;
    }

    @NonNull
    public static ItemWorkTabServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout resource id is fixed, so this factory always inflates item_work_tab_service.
        return ViewDataBinding.<ItemWorkTabServiceBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_work_tab_service, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
