/*
 * Abstract binding for an upsell banner layout that exposes the banner container, its title and a
 * top label; the constructor stores them and declares zero observable fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStripeUpsellBinding extends ViewDataBinding {
    public final FrameLayout golBannerContainer;
    public final TextView golBannerTitle;
    public final TextView topLabelText;

    /**
     * All three views are positional; the two TextViews can be swapped without a compile error.
     */
    public LayoutStripeUpsellBinding(DataBindingComponent bindingComponent, View root, FrameLayout golBannerContainer, TextView golBannerTitle, TextView topLabelText) {
        super(bindingComponent, root, 0);
        this.golBannerContainer = golBannerContainer;
        this.golBannerTitle = golBannerTitle;
        this.topLabelText = topLabelText;
    }
}
