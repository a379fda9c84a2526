/*
 * Keeps fourteen views and one LayoutInboxInquiryCtaBinding of the last-inquiry dialog layout as
 * final fields, each assigned once by the constructor. The constructor first forwards the binding
 * component, root and local field count to ViewDataBinding and then copies the chosen views into
 * fields. No inflate method is declared here, so instances come from code outside this class,
 * which must pass every view by position.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class DialogFragmentLastInquiryBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView ctaIcon;

    /**
     * Unlike the other fields, this one holds a LayoutInboxInquiryCtaBinding object rather than a
     * view.
     */
    @NonNull
    public final LayoutInboxInquiryCtaBinding ctaLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView timeText;

    static {
        NONE = 0;
    }

    /**
     * Takes twenty-three objects after the local field count, in an order that differs from the
     * field order. ctaLayout is eighth and timeText last, so callers must pass them by position in
     * exactly this order.
     */
    public DialogFragmentLastInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, BlurView blurView, TextView messageText, ImageView closeButton, View divider, LinearLayout layout, ImageView imageView, ImageView ctaIcon, LayoutInboxInquiryCtaBinding ctaLayout, TextView titleText, TextView captionText, TextView subtitleText, TextView priceText, TextView dateText, CardView headerImage, ConstraintLayout headerLayout, ConstraintLayout footerLayout, TextView headerText, Guideline guideline, ImageView avatar, CardView footerImage, TextView nameText, TextView detailText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.ctaIcon = ctaIcon;
        this.ctaLayout = ctaLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.detailText = detailText;
        this.timeText = timeText;
    }

}
