/*
 * Exposes the search screen's toolbar controls, tab strip and results pager as typed fields. It
 * also has a static inflate that builds the binding from the overall search layout. Thirteen views
 * reach the constructor in a fixed order and eleven are stored. The CoordinatorLayout stored as
 * rootCoordinator is the layout root, taken from slot 0.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOverallSearchBinding extends ViewDataBinding {
    /**
     * The static-block assignment keeps this from being a compile-time constant, so readers in
     * other classes load it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final Button searchButton;
    public final EditText searchInput;
    public final TextView tabTitle;
    public final TabLayout tabLayout;
    public final ConstraintLayout toolbarLayout;
    public final ImageButton filterButton;
    public final ImageView semanticSearchButton;
    public final CoordinatorLayout rootCoordinator;
    public final ViewPager2 resultsPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The space and frameLayout arguments get no field but still hold their positions. The
     * subclass supplies the arguments in exactly this order.
     */
    public FragmentOverallSearchBinding(Object bindingComponent, View root, int localFieldCount, Button searchButton, ImageButton backButton, CoordinatorLayout rootCoordinator, ImageView semanticSearchButton, TextView tabTitle, TabLayout tabLayout, EditText searchInput, Space space, FrameLayout frameLayout, ConstraintLayout toolbarLayout, ImageButton clearButton, ImageButton filterButton, ViewPager2 resultsPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.rootCoordinator = rootCoordinator;
        this.semanticSearchButton = semanticSearchButton;
        this.tabTitle = tabTitle;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
        this.toolbarLayout = toolbarLayout;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.resultsPager = resultsPager;
    }

    /**
     * Builds the binding through inflateInternal with the default binding component. root may be
     * null, and with attachToRoot false the new view is not added to it.
     */
    @NonNull
    public static FragmentOverallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentOverallSearchBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_overall_search, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
