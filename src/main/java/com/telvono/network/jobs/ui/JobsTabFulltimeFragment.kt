/*
 * Runs the full-time tab of the jobs view pager, showing a paged feed from a JobsTabFeedViewModel
 * built with the parent tab model's full-time filter and sort. The base retry hook,
 * pull-to-refresh and the empty state's retry all end in viewModel.refresh(). The feed's paged
 * list, network state and refresh state, and the parent's sort and filter for this tab, each go to
 * a JobsTabFulltimeCallback built with its own integer.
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

class JobsTabFulltimeFragment : BaseJobsTabViewPagerFragment() {

    override val tabItem = JobsTabItem.Fulltime

    /**
     * Assigned in onViewCreated, and the retry paths read it, so calling them before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: JobsTabFeedViewModel

    override fun onRetry() {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val filter = jobsTabViewModel.uiState.value.fulltimeFilter.toJobListingFilter()
        // The factory only runs when this fragment's ViewModelStore holds no JobsTabFeedViewModel
        // yet. On a recreated view the existing model is kept, and the filter and sort read here
        // go unused.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val sort = jobsTabViewModel.uiState.value.getSortFor(JobsTabItem.Fulltime).apiValue
                return JobsTabFeedViewModel(filter, sort) as T
            }
        }).get(JobsTabFeedViewModel::class.java)

        setupRefresh {
            viewModel.refresh()
        }

        // pagedList and networkState are nullable and are not observed when null. Every observer
        // is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.pagedList?.observe(viewLifecycleOwner) { JobsTabFulltimeCallback(this, 2).invoke(it) }

        viewModel.networkState?.observe(viewLifecycleOwner) { JobsTabFulltimeCallback(this, 3).invoke(it) }

        viewModel.refreshState.observe(viewLifecycleOwner) { JobsTabFulltimeCallback(this, 4).invoke(it) }
        observeParentSort(JobsTabItem.Fulltime, JobsTabFulltimeCallback(this, 0))

        observeParentFilter(JobsTabItem.Fulltime, JobsTabFulltimeCallback(this, 1))
    }

    override fun setupEmptyState() {
        binding.emptyStatesView.apply {
            setTitleText(getString(R.string.jobs_tab_fulltime_heading))
            setDescriptionText(getString(R.string.jobs_tab_fulltime_description))
            setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.fulltime_jobs_empty_icon))

            setCallback(object : EmptyStatesView.EmptyStateCallback {
                override fun onAction() {
                    /*Not required*/
                }

                override fun onRetry() {
                    viewModel.refresh()
                }
            })

            showContent()
        }
    }

    companion object
}
