/*
 * Holds the views of a profile draft item, each stored once by the constructor: three cards, two
 * blur views, a cover image and three labels.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class ProfileDraftItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CardView coverCard;
    public final TextView titleLabel;
    public final BlurView coverBlur;
    public final ImageView coverImage;
    public final TextView subtitleLabel;
    public final CardView secondaryCard;
    public final BlurView secondaryBlur;
    public final TextView secondaryLabel;
    public final CardView tertiaryCard;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * coverLabel is stored as titleLabel and coverBadge as coverImage, so those fields don't share
     * their parameter names. rootLayout, contentOverlay, secondaryBadge, secondaryDivider and
     * footerLayout are accepted but not kept.
     */
    public ProfileDraftItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardView coverCard, ImageView contentOverlay, TextView coverLabel, BlurView coverBlur, ImageView coverBadge, TextView subtitleLabel, CardView secondaryCard, BlurView secondaryBlur, ImageView secondaryBadge, TextView secondaryLabel, View secondaryDivider, CardView tertiaryCard, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.coverCard = coverCard;
        this.titleLabel = coverLabel;
        this.coverBlur = coverBlur;
        this.coverImage = coverBadge;
        this.subtitleLabel = subtitleLabel;
        this.secondaryCard = secondaryCard;
        this.secondaryBlur = secondaryBlur;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryCard = tertiaryCard;
    }
}
