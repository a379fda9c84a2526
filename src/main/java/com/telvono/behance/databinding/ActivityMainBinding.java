/*
 * Exposes typed references to the main screen's views: a coordinator layout, two frame containers,
 * a linear layout, a card, a ViewPager2, four guidelines and an included bottom-navigation
 * binding. Every field is final and is assigned once from the matching constructor argument.
 * ViewDataBinding receives the binding component, root and local field count as given.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout mainContainer;
    public final LinearLayout linearLayout;
    public final CardView cardView;
    public final FrameLayout fragmentContainer;
    public final ViewPager2 viewPager;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final ItemMainBottomNavigationBinding bottomNavigation;

    /**
     * Arguments bind by position, not by name, and their order differs from the field order above.
     * A subclass must pass its casts in this parameter order, so reordering parameters silently
     * wires the wrong views.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FrameLayout frameLayout, LinearLayout linearLayout
        , ItemMainBottomNavigationBinding bottomNavigation, FrameLayout fragmentContainer, ViewPager2 viewPager, CoordinatorLayout coordinatorLayout
        , FrameLayout mainContainer, ConstraintLayout contentLayout, Guideline firstGuideline
        , Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline, CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.mainContainer = mainContainer;
        this.linearLayout = linearLayout;
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.bottomNavigation = bottomNavigation;
    }
}
