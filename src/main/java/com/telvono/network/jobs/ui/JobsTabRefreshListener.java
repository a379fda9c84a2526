/*
 * Swipe-to-refresh handler for a jobs tab page: on each refresh it asks the fragment's
 * JobsTabViewModel for user availability and then runs the given callback.
 */
package com.telvono.network.jobs.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

public final class JobsTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseJobsTabViewPagerFragment fragment;
    public final Function0 onRefreshed;

    public JobsTabRefreshListener(BaseJobsTabViewPagerFragment baseJobsTabViewPagerFragment, Function0 function0) {
        this.fragment = baseJobsTabViewPagerFragment;
        this.onRefreshed = function0;
    }

    @Override
    public final void onRefresh() {
        // The parent's availability is reloaded before onRefreshed runs.
        fragment.getJobsTabViewModel().getUserAvailabilityForJobs();
        // Runs on every refresh, with no check on the result of the availability call.
        this.onRefreshed.invoke();
    }
}
