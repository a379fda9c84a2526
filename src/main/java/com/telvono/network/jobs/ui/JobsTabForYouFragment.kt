/*
 * Shows the For You feed through a fragment-scoped JobsTabFeedViewModel. The ViewModel is seeded
 * with an empty job type filter and the parent's current sort for this tab. Its paged list,
 * network and refresh state and the parent's later sort changes all go to one observer class keyed
 * by an integer. Retry from either the fragment or the empty state reloads through refresh.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo3.api.Optional
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.telvono.network.R
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.viewmodel.JobsTabFeedViewModel

/**
 * Fragment for displaying the "For You" tab with personalized job recommendations.
 */
class JobsTabForYouFragment : BaseJobsTabViewPagerFragment() {

    companion object {}

    override val tabItem = JobsTabItem.ForYou

    override fun onRetry() {
        // Unlike the applied tab, retry here always goes through refresh rather than a nullable
        // retry hook on the listing.
        viewModel.refresh()
    }

    lateinit var viewModel: JobsTabFeedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create ViewModel with an empty job type filter and the parent's sort for this tab
        val factory = object: ViewModelProvider.NewInstanceFactory(){
            // create runs only when no JobsTabFeedViewModel exists for this fragment, so the
            // parent's sort is read once here; later sort changes reach the feed through the sort
            // observer registered below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Optional.Present sends the field explicitly as an empty list, whereas
                // Optional.Absent would leave it out of the query input.
                val initialFilter = CombinedJobListingFilter(Optional.Present(emptyList()))
                val initialSortValue = jobsTabViewModel.uiState.value.getSortFor(JobsTabItem.ForYou).apiValue
                return JobsTabFeedViewModel(initialFilter, initialSortValue) as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(JobsTabFeedViewModel::class.java)

        setupRefresh { JobsFragmentCallback(this, 4).invoke() }

        // Set up observers
        val pagedListCallback: ((Any?) -> Unit) = JobsTabForYouObserver(this, 1)
        // A null pagedList or networkState is not observed at all; each observer lives only as
        // long as the fragment's view.
        viewModel.pagedList?.observe(viewLifecycleOwner, pagedListCallback)

        val networkCallback: ((Any?) -> Unit) = JobsTabForYouObserver(this, 2)
        viewModel.networkState?.observe(viewLifecycleOwner, networkCallback)

        val refreshCallback: ((Any?) -> Unit) = JobsTabForYouObserver(this, 3)
        viewModel.refreshState.observe(viewLifecycleOwner, refreshCallback)

        val sortCallback: ((Any?) -> Unit) = JobsTabForYouObserver(this, 0)
        observeParentSort(JobsTabItem.ForYou, sortCallback)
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
