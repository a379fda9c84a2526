/*
 * Holds typed references to the profile screen's views: header and avatar images, name and stats
 * text, action buttons, the tab strip and pager, and the MotionLayout root. It declares no inflate
 * method of its own; a binding comes from the Impl constructor, which passes fifty-three views by
 * position. Forty-seven are stored, in the order their parameters arrive. The four Barrier
 * arguments, linearLayout3 and view3 get no field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and each use reads it at run
     * time.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Fields appear in the same order as the constructor parameters that fill them, skipping the
     * six parameters with no field. This makes it easy to match a field to its argument.
     */
    public final TextView bioText;
    public final ImageView headerImage;
    public final ImageView backgroundImage;
    public final LinearLayout statsLayout;
    public final TextView appreciationsText;
    public final ImageView avatarImage;
    public final LinearLayout hireLayout;
    public final TextView hireLabelText;
    public final TextView statsText;
    /**
     * A plain View, so any widget type in the layout at this slot is accepted.
     */
    public final View statsDivider;
    public final Button followButton;
    public final TextView followersText;
    public final TextView followingText;
    public final Button editButton;
    public final ImageView avatarBadgeImage;
    public final Button messageButton;
    public final ImageView badgeImage;
    /**
     * Filled from slot 0, the root of the inflated layout, so this is the view whose tag the Impl
     * clears.
     */
    public final MotionLayout motionLayout;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final ImageView backgroundOverlayImage;
    public final ImageView verifiedImage;
    public final TextView nameText;
    public final TextView hireText;
    public final TextView locationText;
    public final TextView occupationText;
    public final ViewPager2 viewPager;
    public final ImageView settingsIcon;
    public final Button unblockButton;
    public final Button hireButton;
    public final Button contactButton;
    public final Button collaborateButton;
    public final ImageView creatorBadge;
    public final Button hireMeButton;
    /**
     * Typed as ImageButton, unlike the Button-typed action fields. ImageButton is not a Button
     * subclass, so the layout view at this slot must be an ImageButton or one of its subclasses.
     */
    public final ImageButton conversationButton;
    public final ImageView bannerIcon;
    public final ImageView menuIcon;
    public final ImageView badgeIcon;
    public final TextView headlineText;
    public final TextView countText;
    public final TextView captionText;
    public final TextView websiteText;
    public final LinearLayout chipsContainer;
    public final TextView featured;
    /**
     * Typed as View like statsDivider, so it takes any widget.
     */
    public final View featuredSpaceChips;
    public final TextView completedProjects;
    public final LinearLayout infoLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every argument is matched by position, so inserting a parameter shifts all later ones and
     * the Impl's casts must shift with it. Parameters from hireButton onward come from slots 33 to
     * 50 in sequence.
     */
    public FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, TextView bioText, ImageView headerImage, ImageView backgroundImage, Barrier barrier, Barrier barrier2, LinearLayout statsLayout, TextView appreciationsText, ImageView avatarImage, LinearLayout hireLayout, TextView hireLabelText, TextView statsText, View statsDivider, Button followButton, TextView followersText, TextView followingText, Button editButton, LinearLayout linearLayout3, ImageView avatarBadgeImage, Button messageButton, ImageView badgeImage, MotionLayout motionLayout, ProgressBar progressBar, TabLayout tabLayout, ImageView backgroundOverlayImage, Barrier barrier3, View view3, Barrier barrier4, ImageView verifiedImage, TextView nameText, TextView hireText, TextView locationText, TextView occupationText, ViewPager2 viewPager, ImageView settingsIcon, Button unblockButton, Button hireButton, Button contactButton, Button collaborateButton, ImageView creatorBadge, Button hireMeButton, ImageButton conversationButton, ImageView bannerIcon, ImageView menuIcon, ImageView badgeIcon, TextView headlineText, TextView countText, TextView captionText, TextView websiteText, LinearLayout chipsContainer, TextView featured, View featuredSpaceChips, TextView completedProjects, LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);
        // A null slot casts to null without error, so a field is null when its slot holds no view.
        this.bioText = bioText;
        this.headerImage = headerImage;
        this.backgroundImage = backgroundImage;
        this.statsLayout = statsLayout;
        this.appreciationsText = appreciationsText;
        this.avatarImage = avatarImage;
        this.hireLayout = hireLayout;
        this.hireLabelText = hireLabelText;
        this.statsText = statsText;
        this.statsDivider = statsDivider;
        this.followButton = followButton;
        this.followersText = followersText;
        this.followingText = followingText;
        this.editButton = editButton;
        this.avatarBadgeImage = avatarBadgeImage;
        this.messageButton = messageButton;
        this.badgeImage = badgeImage;
        // The Impl reads this field right after super returns, to clear the root tag.
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.backgroundOverlayImage = backgroundOverlayImage;
        this.verifiedImage = verifiedImage;
        this.nameText = nameText;
        this.hireText = hireText;
        this.locationText = locationText;
        this.occupationText = occupationText;
        this.viewPager = viewPager;
        this.settingsIcon = settingsIcon;
        this.unblockButton = unblockButton;
        this.hireButton = hireButton;
        this.contactButton = contactButton;
        this.collaborateButton = collaborateButton;
        this.creatorBadge = creatorBadge;
        this.hireMeButton = hireMeButton;
        this.conversationButton = conversationButton;
        this.bannerIcon = bannerIcon;
        this.menuIcon = menuIcon;
        this.badgeIcon = badgeIcon;
        this.headlineText = headlineText;
        this.countText = countText;
        this.captionText = captionText;
        this.websiteText = websiteText;
        this.chipsContainer = chipsContainer;
        this.featured = featured;
        this.featuredSpaceChips = featuredSpaceChips;
        this.completedProjects = completedProjects;
        this.infoLayout = infoLayout;
    }
}
