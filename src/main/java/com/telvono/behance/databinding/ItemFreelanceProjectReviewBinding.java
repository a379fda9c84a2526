/*
 * Holds view handles for a freelance project review row. These cover the reviewer's avatar and
 * name, the date, the project thumbnail and title, status, rating and count text, a divider, and
 * two layouts. There is also a review text and a reply area with a container, body and button. The
 * constructor stores every argument except priorityLayout. inflate builds the row from
 * item_freelance_project_review using the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFreelanceProjectReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ConstraintLayout reviewLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView titleText;
    public final android.widget.TextView review;
    public final android.widget.LinearLayout replyContainer;
    public final android.widget.TextView replyBody;
    public final android.widget.Button replyButton;

    /**
     * Arguments are stored by position, so the concrete binding must pass its views in exactly
     * this order.
     */
    public ItemFreelanceProjectReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView2, TextView nameText2, TextView dateText2, ImageView thumbnailView2, TextView titleText2, ConstraintLayout infoLayout2, View priorityLayout, TextView statusText2, TextView ratingText2, ConstraintLayout reviewLayout2, View dividerView2, TextView countText2, android.widget.TextView review, android.widget.LinearLayout replyContainer, android.widget.TextView replyBody, android.widget.Button replyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.review = review;
        this.replyContainer = replyContainer;
        this.replyBody = replyBody;
        this.replyButton = replyButton;
        this.avatarView = avatarView2;
        this.nameText = nameText2;
        this.dateText = dateText2;
        this.thumbnailView = thumbnailView2;
        this.titleText = titleText2;
        this.infoLayout = infoLayout2;
        this.statusText = statusText2;
        this.ratingText = ratingText2;
        this.reviewLayout = reviewLayout2;
        this.dividerView = dividerView2;
        this.countText = countText2;
    }

    @NonNull
    public static ItemFreelanceProjectReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the binding for the freshly inflated row; with attachToRoot false, the caller
        // adds the root view itself.
        return ViewDataBinding.<ItemFreelanceProjectReviewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_freelance_project_review, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
