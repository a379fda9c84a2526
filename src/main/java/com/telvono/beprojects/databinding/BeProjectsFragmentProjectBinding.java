/*
 * Holds the project screen's RecyclerView, ProjectDetailsView, ProjectTransitionHelperView and
 * ViewPager as final public fields, handed in once through the constructor.
 */
package com.telvono.beprojects.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView;
import com.telvono.beprojects.viewer.ui.views.ProjectTransitionHelperView;

public abstract class BeProjectsFragmentProjectBinding extends ViewDataBinding {
    public final RecyclerView projectList;
    public final ProjectDetailsView detailsView;
    public final ProjectTransitionHelperView transitionHelperView;
    public final ViewPager pager;

    /**
     * The argument order is list, details view, transition helper, pager. This differs from the
     * slot order in the Impl's id table, so the Impl passes slots 4, 2, 3, 1.
     */
    public BeProjectsFragmentProjectBinding(Object obj, View view, int i, RecyclerView recyclerView, ProjectDetailsView projectDetailsView, ProjectTransitionHelperView projectTransitionHelperView, ViewPager viewPager) {
        super(obj, view, i);
        this.projectList = recyclerView;
        this.detailsView = projectDetailsView;
        this.transitionHelperView = projectTransitionHelperView;
        this.pager = viewPager;
    }
}
