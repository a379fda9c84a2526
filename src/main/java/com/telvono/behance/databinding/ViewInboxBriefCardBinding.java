/*
 * Holds typed references to a card layout's views, including a nested
 * LayoutInboxInquiryCtaBinding, and inflates that layout. A subclass passes the views
 * positionally. companyRow, declineContainer and editedBriefLabel come last in the argument list,
 * although their fields are declared first. Fields are final and set once in the constructor, and
 * nothing here reads or updates the views.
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

public abstract class ViewInboxBriefCardBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled from the last three constructor arguments, after every other view.
     */
    public final android.widget.LinearLayout companyRow;

  public final android.widget.LinearLayout declineContainer;

  public final android.widget.TextView editedBriefLabel;

  public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView avatarImage;
    public final TextView dateText;
    public final LinearLayout tagsLayout;
    /**
     * headerLayout and footerLayout are both ConstraintLayout, so nothing in the types keeps them
     * apart.
     */
    public final ConstraintLayout headerLayout;
    public final TextView budgetText;
    public final ImageView thumbnailImage;
    public final ConstraintLayout footerLayout;
    public final TextView ownerText;
    public final ImageView ownerImage;
    public final ImageView statusImage;
    public final ImageView likeImage;
    public final ImageView shareImage;
    public final ImageView saveImage;
    public final ImageView moreImage;
    public final ConstraintLayout inquiryLayout;
    /**
     * A nested binding rather than a View; the subclass folds its pending state into this
     * binding's own.
     */
    public final LayoutInboxInquiryCtaBinding inquiryCta;
    public final TextView priceText;
    public final TextView deadlineText;
    public final TextView locationText;
    public final LinearLayout bottomLayout;
    public final TextView actionText;

    /**
     * Many neighbouring parameters share a type, such as the run of ImageView arguments from
     * statusImage to moreImage. Swapping two of them compiles but crosses their fields, so the
     * order here and in the subclass call must change together.
     */
    public ViewInboxBriefCardBinding(Object bindingComponent, View rootView, int localFieldCount,
            CardView cardView,
            TextView titleText, TextView subtitleText,
            ImageView avatarImage,
            TextView dateText,
            LinearLayout tagsLayout,
            ConstraintLayout headerLayout,
            TextView tertiaryTagText, View headerBottomSpacer,
            TextView budgetText,
            ImageView thumbnailImage,
            LinearLayout location,
            ConstraintLayout footerLayout,
            TextView ownerText, ImageView ownerImage,
            ImageView statusImage, ImageView likeImage,
            ImageView shareImage, ImageView saveImage,
            ImageView moreImage, ConstraintLayout inquiryLayout,
            LayoutInboxInquiryCtaBinding inquiryCta, TextView priceText,
            TextView deadlineText, TextView locationText,
            LinearLayout bottomLayout, TextView actionText, android.widget.LinearLayout companyRow, android.widget.LinearLayout declineContainer, android.widget.TextView editedBriefLabel) {
        // localFieldCount tells the base class how many observed fields the subclass watches; the
        // subclass passes 1 for the nested binding.
        super(bindingComponent, rootView, localFieldCount);
    this.companyRow = companyRow;
    this.declineContainer = declineContainer;
    this.editedBriefLabel = editedBriefLabel;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.tagsLayout = tagsLayout;
        this.headerLayout = headerLayout;
        this.budgetText = budgetText;
        this.thumbnailImage = thumbnailImage;
        this.footerLayout = footerLayout;
        this.ownerText = ownerText;
        this.ownerImage = ownerImage;
        this.statusImage = statusImage;
        this.likeImage = likeImage;
        this.shareImage = shareImage;
        this.saveImage = saveImage;
        this.moreImage = moreImage;
        this.inquiryLayout = inquiryLayout;
        this.inquiryCta = inquiryCta;
        this.priceText = priceText;
        this.deadlineText = deadlineText;
        this.locationText = locationText;
        this.bottomLayout = bottomLayout;
        this.actionText = actionText;
    }

    @NonNull
    public static ViewInboxBriefCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the chosen parent. When attachToRoot is false the parent only supplies
        // layout parameters, and root may be null.
        return ViewDataBinding.<ViewInboxBriefCardBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_inbox_brief_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
