/*
 * Runs the saved jobs tab of the jobs view pager, backed by a JobsTabSavedViewModel that takes no
 * arguments. Retry, pull-to-refresh and the empty state's retry all invoke
 * feedResultListing.refresh. The paged list, network state and refresh state each go to a
 * JobsTabSavedFragmentCallback with its own integer. This tab follows only the parent's sort and
 * observes no filter.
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
import com.telvono.network.jobs.viewmodel.JobsTabSavedViewModel

class JobsTabSavedFragment : BaseJobsTabViewPagerFragment() {

    override val tabItem = JobsTabItem.Saved

    /**
     * Set in onViewCreated, and the retry paths read it, so they need the view to have been
     * created first.
     */
    lateinit var viewModel: JobsTabSavedViewModel

    override fun onRetry() {
        viewModel.feedResultListing.refresh.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built only when this fragment's ViewModelStore holds no JobsTabSavedViewModel; otherwise
        // the existing one is returned.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return JobsTabSavedViewModel() as T
            }
        }).get(JobsTabSavedViewModel::class.java)

        setupRefresh {
            viewModel.feedResultListing.refresh.invoke()
        }

        viewModel.pagedList?.observe(viewLifecycleOwner) { JobsTabSavedFragmentCallback(this, 1).invoke(it) }

        viewModel.networkState?.observe(viewLifecycleOwner) { JobsTabSavedFragmentCallback(this, 2).invoke(it) }
        viewModel.refreshState.observe(viewLifecycleOwner) { JobsTabSavedFragmentCallback(this, 3).invoke(it) }
        // Uses tabItem, which is JobsTabItem.Saved, as the key for the parent's sort.
        observeParentSort(tabItem, JobsTabSavedFragmentCallback(this, 0))
    }

    override fun setupEmptyState() {
        binding.emptyStatesView.apply {
            setTitleText(getString(R.string.jobs_saved_tab_heading))
            setDescriptionText(getString(R.string.jobs_saved_tab_description))
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.saved_jobs_empty_icon))

            setCallback(object : EmptyStatesView.EmptyStateCallback {
                override fun onAction() {
                    /*Not required*/
                }

                override fun onRetry() {
                    viewModel.feedResultListing.refresh.invoke()
                }
            })

            showContent()
        }
    }

    companion object
}
