/*
 * Declares the view references for one card layout and inflates that card through the data binding
 * library. A concrete subclass locates the views and passes them to the constructor in a fixed
 * positional order. The constructor copies them into final fields, which callers then read
 * directly to set text and images. Many arguments share the TextView, ImageView or View type, so
 * reordering the parameter list still compiles but attaches views to the wrong fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Item binding for Hire Creatives cards.
 */
public abstract class ItemHireCreativesBinding extends ViewDataBinding {
    /**
     * Every field is final and set exactly once in the constructor, so a binding can never be
     * pointed at other views; showing a different card layout needs a new binding object.
     */
    public final CardView cardView;
    public final ImageView headerImage;
    public final LinearLayout contentLayout;
    public final TextView rateText;
    public final TextView nameText;
    public final TextView countText;
    public final ImageView badgeImage;
    public final TextView timeText;
    public final View dividerView;
    public final TextView locationText;
    public final TextView skillsText;
    public final TextView titleText;
    public final ShapeableImageView avatar;
    public final ShapeableImageView coverImage;
    public final ImageView checkImage;
    public final LinearLayout footerLayout;
    public final ImageView arrowImage;
    public final TextView priceText;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * The fields from container to featuredSpaceChips match the trailing group of constructor
     * parameters, from container onward, in the same order.
     */
    public final android.view.View container;
    public final android.widget.TextView userName;
    public final android.widget.TextView userLocation;
    public final android.widget.TextView respondsQuickly;
    public final android.widget.ImageView proBadge;
    public final com.google.android.material.imageview.ShapeableImageView projectImage1;
    public final com.google.android.material.imageview.ShapeableImageView projectImage2;
    public final com.google.android.material.imageview.ShapeableImageView projectImage3;
    public final com.google.android.material.imageview.ShapeableImageView projectImage4;
    public final android.widget.LinearLayout chipsContainer;
    public final android.widget.LinearLayout priorityChipsContainer;
    public final android.widget.TextView services;
    public final android.widget.TextView freelance;
    public final android.widget.TextView fulltime;
    public final android.widget.TextView featured;
    public final android.widget.TextView completedProjects;
    public final android.view.View servicesSpaceChips;
    public final android.view.View spaceChips;
    public final android.view.View featuredSpaceChips;

    public static final int sDefaultTagId = 0;

    /**
     * Arguments are matched purely by position, and the field assignments below do not follow the
     * parameter order, so each one must be checked by name when the signature changes. No argument
     * is checked for null; a null argument leaves its field null, and the failure only shows when
     * a caller uses that field.
     */
    public ItemHireCreativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerImage, CardView cardView, LinearLayout contentLayout,
            Barrier privacyAnchor,
            TextView nameText, TextView titleText, View dividerView, TextView locationText,
            TextView skillsText, ShapeableImageView avatar,
            ShapeableImageView coverImage, ImageView badgeImage,
            ImageView checkImage, TextView rateText, ConstraintLayout rootContainer,
            TextView countText, LinearLayout footerLayout, ImageView arrowImage,
            LinearLayout privacyDividerLong, TextView priceText, TextView timeText, View topDivider,
            View bottomDivider, android.view.View container, android.widget.TextView userName, android.widget.TextView userLocation, android.widget.TextView respondsQuickly, android.widget.ImageView proBadge, com.google.android.material.imageview.ShapeableImageView projectImage1, com.google.android.material.imageview.ShapeableImageView projectImage2, com.google.android.material.imageview.ShapeableImageView projectImage3, com.google.android.material.imageview.ShapeableImageView projectImage4, android.widget.LinearLayout chipsContainer, android.widget.LinearLayout priorityChipsContainer, android.widget.TextView services, android.widget.TextView freelance, android.widget.TextView fulltime, android.widget.TextView featured, android.widget.TextView completedProjects, android.view.View servicesSpaceChips, android.view.View spaceChips, android.view.View featuredSpaceChips) {
        // Hands the component, root and local field count to the library base class, which later
        // binding and rebind calls rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.userName = userName;
        this.userLocation = userLocation;
        this.respondsQuickly = respondsQuickly;
        this.proBadge = proBadge;
        this.projectImage1 = projectImage1;
        this.projectImage2 = projectImage2;
        this.projectImage3 = projectImage3;
        this.projectImage4 = projectImage4;
        this.chipsContainer = chipsContainer;
        this.priorityChipsContainer = priorityChipsContainer;
        this.services = services;
        this.freelance = freelance;
        this.fulltime = fulltime;
        this.featured = featured;
        this.completedProjects = completedProjects;
        this.servicesSpaceChips = servicesSpaceChips;
        this.spaceChips = spaceChips;
        this.featuredSpaceChips = featuredSpaceChips;
        this.headerImage = headerImage;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.locationText = locationText;
        this.skillsText = skillsText;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.rateText = rateText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
        this.priceText = priceText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Inflates the card layout and returns its binding in one step. When root is non-null, its
     * layout params shape the card, and attachToRoot true also adds the card to root. The
     * component comes from DataBindingUtil.getDefaultComponent, which is whatever was registered
     * process-wide and may be null.
     */
    @NonNull
    public static ItemHireCreativesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The explicit type argument fixes the result type; the library must map this layout to a
        // subclass of this class, or the call site fails with a cast error at runtime.
        return ViewDataBinding.<ItemHireCreativesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_hire_creatives, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
