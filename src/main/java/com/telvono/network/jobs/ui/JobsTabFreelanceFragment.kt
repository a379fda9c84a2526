/*
 * Shows freelance job listings through a fragment-scoped JobsTabFeedViewModel. The ViewModel is
 * seeded with the parent's freelance filter, converted by toJobListingFilter, and the parent's
 * sort for this tab. It is the only tab of the three that also observes the parent's filter. Paged
 * list, network, refresh, sort and filter updates all go to JobsTabFreelanceCallback, told apart
 * by an integer.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.network.R
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.toJobListingFilter
import com.telvono.network.jobs.viewmodel.JobsTabFeedViewModel

/**
 * Fragment for displaying the "Freelance" tab with freelance job listings.
 */
class JobsTabFreelanceFragment : BaseJobsTabViewPagerFragment() {

    companion object {}

    override val tabItem = JobsTabItem.Freelance

    override fun onRetry() {
        viewModel.refresh()
    }

    lateinit var viewModel: JobsTabFeedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Convert the freelance filter from parent ViewModel
        val parentViewModel = jobsTabViewModel
        // uiState.value is a snapshot taken on every onViewCreated, but it only seeds a newly
        // created ViewModel; a reused one keeps its own filter, and later parent changes arrive
        // through observeParentFilter.
        val freelanceFilterState = parentViewModel.uiState.value.freelanceFilter
        val initialFilter = freelanceFilterState.toJobListingFilter()

        val factory = object: ViewModelProvider.NewInstanceFactory(){
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The sort is read inside create, so it is fetched only when the ViewModel is
                // first built, unlike the filter, which is converted every time.
                val initialSortValue = jobsTabViewModel.uiState.value.getSortFor(JobsTabItem.Freelance).apiValue
                return JobsTabFeedViewModel(initialFilter, initialSortValue) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(JobsTabFeedViewModel::class.java)

        setupRefresh { JobsFragmentCallback(this, 5).invoke() }

        // Set up observers
        val pagedListCallback: ((Any?) -> Unit) = JobsTabFreelanceCallback(this, 2)
        // One callback class serves all five sources; only the integer passed with the fragment
        // distinguishes them.
        viewModel.pagedList?.observe(viewLifecycleOwner, pagedListCallback)

        val networkCallback: ((Any?) -> Unit) = JobsTabFreelanceCallback(this, 3)
        viewModel.networkState?.observe(viewLifecycleOwner, networkCallback)

        val refreshCallback: ((Any?) -> Unit) = JobsTabFreelanceCallback(this, 4)
        viewModel.refreshState.observe(viewLifecycleOwner, refreshCallback)

        val sortCallback: ((Any?) -> Unit) = JobsTabFreelanceCallback(this, 0)
        observeParentSort(JobsTabItem.Freelance, sortCallback)

        val filterCallback: ((Any?) -> Unit) = JobsTabFreelanceCallback(this, 1)
        // The other tabs register no filter observer; here a change to the parent's freelance
        // filter reaches this tab without rebuilding the ViewModel.
        observeParentFilter(JobsTabItem.Freelance, filterCallback)
    }

    override fun setupEmptyState() {

        val emptyState = binding.emptyStatesView

        emptyState.setTitleText(getString(R.string.jobs_empty_loadJobs_title))
        emptyState.setDescriptionText(getString(R.string.jobs_empty_loadJobs_desc))
        emptyState.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_track_application_empty_state))
        emptyState.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.refresh()
            }

            override fun onAction() {

            }
        })

        emptyState.showContent()
    }
}
