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

/**
 * Holds the profile screen's header, avatar, stats, action buttons, tabs and pager. Fields are
 * final and assigned once, in the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant and is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final TextView bioText;
    public final ImageView headerImage;
    public final ImageView backgroundImage;
    public final LinearLayout statsLayout;
    public final TextView appreciationsText;
    public final ImageView avatarImage;
    public final LinearLayout hireLayout;
    public final TextView hireLabelText;
    public final TextView statsText;
    public final View statsDivider;
    public final Button followButton;
    public final TextView followersText;
    public final TextView followingText;
    public final Button editButton;
    public final ImageView avatarBadgeImage;
    public final Button messageButton;
    public final ImageView badgeImage;
    /**
     * motionLayout is the root view of this layout.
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
    public final View featuredSpaceChips;
    public final TextView completedProjects;
    public final LinearLayout infoLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentProfileBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, Barrier barrier, Barrier barrier2, LinearLayout linearLayout, TextView textView2, ImageView imageView3, LinearLayout linearLayout2, TextView textView3, TextView textView4, View view2, Button button, TextView textView5, TextView textView6, Button button2, LinearLayout linearLayout3, ImageView imageView4, Button button3, ImageView imageView5, MotionLayout motionLayout2, ProgressBar progressBar2, TabLayout tabLayout2, ImageView imageView6, Barrier barrier3, View view3, Barrier barrier4, ImageView imageView7, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ViewPager2 viewPager2, ImageView settingsIcon, Button unblockButton, Button hireButton, Button contactButton, Button collaborateButton, ImageView creatorBadge, Button hireMeButton, ImageButton conversationButton, ImageView bannerIcon, ImageView menuIcon, ImageView badgeIcon, TextView headlineText, TextView countText, TextView captionText, TextView websiteText, LinearLayout chipsContainer, TextView featured, View featuredSpaceChips, TextView completedProjects, LinearLayout infoLayout) {
        super(obj, view, i);
        this.bioText = textView;
        this.headerImage = imageView;
        this.backgroundImage = imageView2;
        this.statsLayout = linearLayout;
        this.appreciationsText = textView2;
        this.avatarImage = imageView3;
        this.hireLayout = linearLayout2;
        this.hireLabelText = textView3;
        this.statsText = textView4;
        this.statsDivider = view2;
        this.followButton = button;
        this.followersText = textView5;
        this.followingText = textView6;
        this.editButton = button2;
        this.avatarBadgeImage = imageView4;
        this.messageButton = button3;
        this.badgeImage = imageView5;
        this.motionLayout = motionLayout2;
        this.progressBar = progressBar2;
        this.tabLayout = tabLayout2;
        this.backgroundOverlayImage = imageView6;
        this.verifiedImage = imageView7;
        this.nameText = textView7;
        this.hireText = textView8;
        this.locationText = textView9;
        this.occupationText = textView10;
        // Each field depends on the position of its constructor argument. hireLabelText and
        // hireText, and the several ImageView fields, come from different positions. Reordering
        // parameters reassigns views without any compile error when the types match.
        this.viewPager = viewPager2;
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
