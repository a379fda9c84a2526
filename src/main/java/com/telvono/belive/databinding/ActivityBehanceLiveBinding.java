/*
 * Holds typed references to views of an activity layout that has a MotionLayout, tabs, a
 * ViewPager2, loading indicators, title texts and a cover image. The constructor passes the
 * component, root and local field count to ViewDataBinding. It then copies 14 of its 22 view
 * arguments into final fields, some under a new name. Three of those fields are binding objects
 * rather than views, so their views are reached one level deeper.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.becore.databinding.ItemToolbarWithBackBinding;
import com.telvono.becore.databinding.ViewInnerCircleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBehanceLiveBinding extends ViewDataBinding {
    public final MotionLayout motionLayout;
    public final View placeholderView;
    public final EmptyStatesView emptyStatesView;
    /**
     * innerCircleBinding, toolbarBinding and videoPlayerBinding hold binding objects, so callers
     * reach the views inside through those objects' own fields.
     */
    public final ViewInnerCircleBinding innerCircleBinding;
    public final Group group;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final View loadingOverlay;
    public final ItemToolbarWithBackBinding toolbarBinding;
    public final TextView titleText;
    public final ViewVideoPlayerBinding videoPlayerBinding;
    public final TextView subtitleText;
    public final ImageView coverImage;

    public ActivityBehanceLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, FrameLayout infoContainer, MotionLayout motionLayout,
        AppCompatImageView profileViewBehanceLinkImageViewBtn, ImageView chatBtn, View placeholderView,
        Barrier barrier, View view34, EmptyStatesView emptyStatesContainer,
        Guideline guideline11, Guideline guideline12, ViewInnerCircleBinding innerCircleBinding,
        Group group, TabLayout tabLayout, ViewPager2 viewPager, ProgressBar creativesLoadingIndicator,
        View creativesTabLoadingIndicator, ItemToolbarWithBackBinding toolbarBinding, TextView titleText,
        ViewVideoPlayerBinding videoPlayerBinding, TextView subtitleText, ImageView coverImage) {
        // ViewDataBinding receives the component, root view and local field count here; the view
        // fields are only set after this returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
        this.placeholderView = placeholderView;
        // The argument emptyStatesContainer is kept as emptyStatesView.
        this.emptyStatesView = emptyStatesContainer;
        this.innerCircleBinding = innerCircleBinding;
        this.group = group;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // creativesLoadingIndicator is kept as progressBar. creativesTabLoadingIndicator, typed
        // only as View, is kept as loadingOverlay, so code that needs ProgressBar methods on the
        // overlay must cast it.
        this.progressBar = creativesLoadingIndicator;
        this.loadingOverlay = creativesTabLoadingIndicator;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.videoPlayerBinding = videoPlayerBinding;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
    }
}
