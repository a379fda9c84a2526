/*
 * Holds typed references to a card layout's views, among them a CardView, a ConstraintLayout, text
 * and image views, and a nested LayoutInboxInquiryCtaBinding, and inflates that layout. A subclass
 * supplies the views positionally. The constructor forwards component, root and observed-field
 * count to ViewDataBinding and stores the views in final fields.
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

public abstract class ViewInboxHireMeInquiryCardBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView budgetText;
    public final ImageView avatarImage;
    public final ImageView thumbnailImage;
    /**
     * A nested layout's binding, not a View.
     */
    public final LayoutInboxInquiryCtaBinding inquiryCta;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView ctaText;
    public final TextView footerText;

    /**
     * Several TextView parameters appear in this list, and swapping any two still compiles while
     * crossing their fields, so this order must match the subclass call.
     */
    public ViewInboxHireMeInquiryCardBinding(Object bindingComponent, View rootView,
            int localFieldCount, TextView titleText,
            TextView subtitleText,
            View headerBottomSpacer,
            LinearLayout headerBottomRow,
            CardView cardView,
            ConstraintLayout rootLayout,
            TextView budgetText,
            ImageView avatarImage, ImageView thumbnailImage,
            LayoutInboxInquiryCtaBinding inquiryCta, TextView dateText,
            TextView statusText, TextView ctaText,
            TextView footerText) {
        // localFieldCount tells the base class how many observable fields the subclass watches,
        // such as a nested binding.
        super(bindingComponent, rootView, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.budgetText = budgetText;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.inquiryCta = inquiryCta;
        this.dateText = dateText;
        this.statusText = statusText;
        this.ctaText = ctaText;
        this.footerText = footerText;
    }

    @NonNull
    public static ViewInboxHireMeInquiryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the chosen parent. With attachToRoot false the parent only supplies layout
        // parameters, and root may be null. The default DataBindingComponent is used.
        return ViewDataBinding.<ViewInboxHireMeInquiryCardBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_inbox_hire_me_inquiry_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
