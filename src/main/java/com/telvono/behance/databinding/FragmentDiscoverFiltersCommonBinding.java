/*
 * Keeps six of the eleven view arguments for a filter panel: the root and panel ConstraintLayouts,
 * title and footer TextViews, and two Groups. The remaining image and text views are taken only by
 * position and dropped.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * The second TextView becomes titleText and the fourth footerText. The two Groups become firstGroup
 * and secondGroup in that order, and the second ConstraintLayout becomes panelLayout.
 */
public abstract class FragmentDiscoverFiltersCommonBinding extends ViewDataBinding {

    public final Group firstGroup;
    public final TextView footerText;
    public final ConstraintLayout panelLayout;
    public final Group secondGroup;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * Because arguments are positional, a subclass must still pass view2, imageView, textView,
     * imageView2 and textView3 even though nothing stores them. The first ConstraintLayout
     * argument becomes rootLayout.
     */
    public FragmentDiscoverFiltersCommonBinding(Object bindingComponent, View root, int localFieldCount, View view2, ConstraintLayout rootLayout, ImageView imageView, TextView textView, TextView titleText, Group firstGroup, Group secondGroup, ConstraintLayout panelLayout, ImageView imageView2, TextView textView3, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.panelLayout = panelLayout;
        this.footerText = footerText;
    }
}
