/*
 * Holds a TabLayout and a ViewPager2 as final fields, set from a subclass's constructor;
 * FragmentGalleriesBindingImpl supplies them from bindings slots 1 and 2.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGalleriesBinding extends ViewDataBinding {
    
    public final com.google.android.material.tabs.TabLayout tabLayout;
    
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public static final int layoutId = 0;
    public FragmentGalleriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
