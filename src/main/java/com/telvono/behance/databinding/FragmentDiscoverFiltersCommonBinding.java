package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * textView2 becomes titleText and textView4 becomes footerText. group and group2 become firstGroup
 * and secondGroup in that order, and constraintLayout2 becomes panelLayout.
 */
public abstract class FragmentDiscoverFiltersCommonBinding extends ViewDataBinding {

    public final Group firstGroup;
    public final TextView footerText;
    public final ConstraintLayout panelLayout;
    public final Group secondGroup;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public FragmentDiscoverFiltersCommonBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, Group group, Group group2, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView2;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.panelLayout = constraintLayout2;
        this.footerText = textView4;
    }
}
