/*
 * Holds a title TextView, a TabLayout, a ViewPager2 and an included toolbar as final fields. The
 * included toolbar is kept as a FilterItemToolbarBinding object rather than as a view. The top and
 * bottom spacer views passed to the constructor are accepted but not kept.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentExposureViewPagerBinding extends ViewDataBinding {
    
    public final TextView title;
    
    public final com.google.android.material.tabs.TabLayout tabLayout;
    
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    
    public final FilterItemToolbarBinding toolbarBinding;
    public static final int layoutId = 0;
    public FragmentExposureViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , View topSpace
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , FilterItemToolbarBinding toolbarBinding
        , View bottomSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarBinding = toolbarBinding;
    }

}
