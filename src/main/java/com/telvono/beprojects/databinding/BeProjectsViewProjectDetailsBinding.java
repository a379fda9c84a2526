/*
 * Holds typed references to the project details layout's views: three cards, four image buttons,
 * two recycler lists, two images, a title, a blur overlay, two containers and a divider view.
 * Every field is final and set once in the constructor, so whatever creates this binding must pass
 * the views in parameter order.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.views.MaxHeightRecyclerView;

import eightbitlab.com.blurview.BlurView;

public abstract class BeProjectsViewProjectDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView actionCard;
    public final ImageButton commentButton;
    /**
     * Declared as MaxHeightRecyclerView, so callers reach its own methods without a cast.
     */
    public final MaxHeightRecyclerView commentList;
    public final ImageView coverImage;
    public final View dividerView;
    /**
     * BlurView comes from the external blurview library imported above, not from the platform.
     */
    public final BlurView blurOverlay;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameContainer;
    public final CardView infoCard;
    public final ImageButton likeButton;
    public final RecyclerView moduleList;
    public final ImageButton menuButton;
    public final CardView ownerCard;
    public final ImageView ownerAvatar;
    public final ImageButton shareButton;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Seventeen views arrive and sixteen are stored; placeholderLayout is accepted but not kept in
     * a field.
     */
    public BeProjectsViewProjectDetailsBinding(Object object, View view, int n,
            ImageButton shareButton, CardView actionCard, TextView titleView, ImageView coverImage,
            ImageButton likeButton, ImageButton commentButton, CardView infoCard,
            ImageView ownerAvatar, CardView ownerCard, ConstraintLayout contentLayout,
            MaxHeightRecyclerView commentList, ConstraintLayout placeholderLayout,
            BlurView blurOverlay, RecyclerView moduleList, FrameLayout frameContainer,
            ImageButton menuButton, View dividerView) {
        // n goes to the parent as its count of observed fields.
        super(object, view, n);
        this.shareButton = shareButton;
        this.actionCard = actionCard;
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.infoCard = infoCard;
        this.ownerAvatar = ownerAvatar;
        this.ownerCard = ownerCard;
        this.contentLayout = contentLayout;
        this.commentList = commentList;
        this.blurOverlay = blurOverlay;
        this.moduleList = moduleList;
        this.frameContainer = frameContainer;
        this.menuButton = menuButton;
        this.dividerView = dividerView;
    }
}
