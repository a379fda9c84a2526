/*
 * Exposes the empty-state view, progress bar, recycler view and swipe-refresh layout of the jobs
 * tab content layout as final fields. It also offers a static inflate that creates the layout and
 * its binding in one call. Subclasses pass in the views found in the inflated tree.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class LayoutJobsTabContentBinding extends ViewDataBinding {

    public LayoutJobsTabContentBinding(Object bindingComponent, View root, int localFieldCount,
            EmptyStatesView emptyStatesView, ProgressBar loadingIndicator, RecyclerView jobsList,
            SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStatesView = emptyStatesView;
        this.loadingIndicator = loadingIndicator;
        this.jobsList = jobsList;
        this.refreshLayout = refreshLayout;
    }
    
    
    public final EmptyStatesView emptyStatesView;
    public final ProgressBar loadingIndicator;
    public final RecyclerView jobsList;
    public final SwipeRefreshLayout refreshLayout;
    
    public static final int defaultBindingIndex = 0;
    

    /**
     * Inflates R.layout.layout_jobs_tab_content through ViewDataBinding.inflateInternal with the
     * default binding component. As with LayoutInflater, the new views are added to root only when
     * attachToRoot is true, and the returned binding holds the views either way.
     */
    @NonNull
    public static LayoutJobsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<LayoutJobsTabContentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.layout_jobs_tab_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
