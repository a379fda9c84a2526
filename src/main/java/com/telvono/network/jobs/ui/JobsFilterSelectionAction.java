/*
 * Click actions for the jobs filter screen that read the current JobsFilter from a Compose State
 * at invoke time: modes 0 to 3 navigate from JobsFilterContentFragment to the categories,
 * location, job type or location type screen with the matching part of the filter as the argument,
 * and any other mode passes the whole filter to a JobsFilterSelectListener found two parent levels
 * up.
 */
package com.telvono.network.jobs.ui;

import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild;
import com.telvono.network.jobs.data.JobTypeFilterSelection;
import com.telvono.network.jobs.data.JobsFilter;
import com.telvono.network.jobs.data.LocationTypeFilterSelection;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobsFilterSelectionAction implements Function0 {
    // Selects which filter screen to open, or (default) applies the current filter
    public final int mode;
    public final JobsFilterContentFragment fragment;
    /**
     * Read on each invoke rather than once at construction, so the action sees the latest value
     * held by this State object.
     */
    public final State filterState;

    public JobsFilterSelectionAction(JobsFilterContentFragment fragment, State state, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.filterState = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Categories are copied into a new FreelanceCategoryChild array because the
                // navigation action takes an array; an empty list gives an empty array. The 10 is
                // passed to the action as is.
                FreelanceCategoryChild[] categories = (FreelanceCategoryChild[]) ((Collection) ((JobsFilter) filterState.getValue()).getCategories()).toArray(new FreelanceCategoryChild[0]);
                FragmentKt.findNavController(fragment).navigate(new JobsFilterContentFragmentDirections.ActionToFreelanceCategories(categories, 10));
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentKt.findNavController(fragment).navigate(new JobsFilterContentFragmentDirections.ActionToHireLocationFilter(((JobsFilter) filterState.getValue()).getLocation()));
                return Unit.INSTANCE;
            }
            case 2: {
                // Job types and location types are wrapped in their selection classes before being
                // passed as navigation arguments.
                FragmentKt.findNavController(fragment).navigate(new JobsFilterContentFragmentDirections.ActionToJobTypeFilter(new JobTypeFilterSelection(((JobsFilter) filterState.getValue()).getJobTypes())));
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentKt.findNavController(fragment).navigate(new JobsFilterContentFragmentDirections.ActionToLocationTypeFilter(new LocationTypeFilterSelection(((JobsFilter) filterState.getValue()).getLocationTypes())));
                return Unit.INSTANCE;
            }
            default: {
                Fragment parentFragment = fragment.getParentFragment();
                Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
                JobsFilterSelectListener jobsFilterSelectListener = grandParentFragment instanceof JobsFilterSelectListener ? (JobsFilterSelectListener) grandParentFragment : null;
                if (jobsFilterSelectListener != null) {
                    // With no listener found, applying has no effect.
                    jobsFilterSelectListener.onFilterSelected((JobsFilter) filterState.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
