/*
 * Shows the jobs the user has applied to. Once the view exists, it builds or reuses a
 * fragment-scoped JobsTabAppliedViewModel. It then feeds the paged list, network state, refresh
 * state and the parent's sort for this tab into observers bound to the view lifecycle. The empty
 * state offers a retry and a button that switches the parent to For You.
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
import com.telvono.network.jobs.viewmodel.JobsTabAppliedViewModel

/**
 * Fragment for displaying jobs the user has applied to.
 * Shows an empty state with a button to navigate to the "For You" tab.
 */
class JobsTabAppliedFragment : BaseJobsTabViewPagerFragment() {

    companion object {}

    override val tabItem = JobsTabItem.Applied

    override fun onRetry() {
        // retry is nullable, so when the listing offers none the call is skipped and nothing
        // reloads.
        viewModel.feedResultListing.retry?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider calls create only when this fragment has no JobsTabAppliedViewModel
        // yet; a later view of the same fragment gets the existing instance back.
        val factory = object: ViewModelProvider.NewInstanceFactory(){
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return JobsTabAppliedViewModel() as T
            }
        }
        viewModel = ViewModelProvider(this, factory).get(JobsTabAppliedViewModel::class.java)
        setupRefresh { JobsFragmentCallback(this, 3).invoke() }

        val pagedListCallback: ((Any?) -> Unit) = JobsTabAppliedObserver(this, 1)
        // Observing on viewLifecycleOwner ends these observers when the view is destroyed, so a
        // recreated view does not stack duplicates; a null pagedList or networkState is simply
        // left unobserved.
        viewModel.pagedList?.observe(viewLifecycleOwner, pagedListCallback)

        val networkCallback: ((Any?) -> Unit) = JobsTabAppliedObserver(this, 2)
        viewModel.networkState?.observe(viewLifecycleOwner, networkCallback)

        val refreshCallback: ((Any?) -> Unit) = JobsTabAppliedObserver(this, 3)
        viewModel.refreshState.observe(viewLifecycleOwner, refreshCallback)

        val sortCallback: ((Any?) -> Unit) = JobsTabAppliedObserver(this, 0)
        observeParentSort(tabItem, sortCallback)
    }

    /**
     * Assigned in onViewCreated; onRetry or an empty-state callback reached before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel : JobsTabAppliedViewModel

    override fun setupEmptyState() {

        val emptyState = binding.emptyStatesView

        emptyState.setTitleText(getString(R.string.jobs_empty_trackApplications_title))
        emptyState.setDescriptionText(getString(R.string.jobs_empty_trackApplications_desc))
        emptyState.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_track_application_empty_state))
        emptyState.setActionText(getString(R.string.jobs_empty_explore_jobs_button))
        emptyState.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.feedResultListing.retry?.invoke()
            }

            override fun onAction() {
                // Navigate to the For You tab
                val parentFragment = parentFragment as? JobsTabFragment
                parentFragment?.selectTab(JobsTabItem.ForYou)
                emptyState.showContent()
            }
        })

        emptyState.showContent()
    }
}
