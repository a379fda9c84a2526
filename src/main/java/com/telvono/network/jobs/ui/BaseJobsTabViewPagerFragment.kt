/*
 * Provides the shared page logic for one jobs tab: it inflates the tab layout, attaches a list
 * adapter and switches the page among loading, list, empty and error states. Subclasses supply
 * tabItem and setupEmptyState. Once the view exists they can call setupRefresh,
 * observeParentFilter and observeParentSort, because these use binding and viewLifecycleOwner.
 * Filter and sort changes come from JobsTabViewModel.uiStateFlow, and each change shows the
 * loading indicator before the subclass callback runs.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.components.ErrorStateViewType
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.LayoutJobsTabContentBinding
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.ui.adapters.JobsListAdapter
import com.telvono.network.jobs.viewmodel.JobsTabViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class BaseJobsTabViewPagerFragment : Fragment() {

    abstract val tabItem: JobsTabItem

    lateinit var binding: LayoutJobsTabContentBinding
    lateinit var jobsListAdapter: JobsListAdapter
    /**
     * Built on first access and then kept for the fragment's whole life, not just one view. The
     * cast throws ClassCastException if the returned value is not a JobsTabViewModel.
     */
    val jobsTabViewModel: JobsTabViewModel by lazy { JobsFragmentCallback(this, 0).invoke() as JobsTabViewModel }

    /**
     * Final so every subclass shares this layout. Binding is only assigned here, so reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutJobsTabContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, with handlers 1 and 2 as its two item callbacks
        // and this fragment's tabItem.
        jobsListAdapter = JobsListAdapter(
            { JobsFragmentEventHandler(this, 1).invoke(it) },
            { JobsFragmentEventHandler(this, 2).invoke(it) },
            tabItem
        )

        binding.jobsList.adapter = jobsListAdapter

        // Sets up the empty view once before any data arrives. The EMPTY case in setEmptyStateUI
        // calls it again.
        setupEmptyState()
        val saveHandler = JobsFragmentEventHandler(this, 0)
        // Observing with viewLifecycleOwner ends observation when the view is destroyed, so each
        // new view registers once.
        jobsTabViewModel.saveEvents.observe(viewLifecycleOwner) { events ->
            saveHandler.invoke(events)
        }
    }

    /**
     * Turning loading off shows the list but leaves the empty view as it was. setEmptyStateUI
     * decides whether the empty view stays.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.apply {
                loadingIndicator.visibility = View.VISIBLE
                jobsList.visibility = View.GONE
                emptyStatesView.hide()
            }
        } else {
            binding.apply {
                loadingIndicator.visibility = View.GONE
                jobsList.visibility = View.VISIBLE
            }
        }
    }

    abstract fun setupEmptyState()

    fun setEmptyStateUI(type: ErrorStateViewType, networkErrorMessage: String?) {
        when (type) {
            ErrorStateViewType.EMPTY -> {
                // Clears any retry label left by an earlier ERROR state, unless setupEmptyState
                // sets one again.
                binding.emptyStatesView.setActionText(null)
                setupEmptyState()
                binding.jobsList.visibility = View.GONE
            }
            ErrorStateViewType.ERROR -> {
                // When connected, the error comes with a message. Both a null and an empty
                // networkErrorMessage fall back to err_unable_to_connect, and the list stays
                // visible under the error content.
                if (NetworkUtils.isConnected(requireContext())) {
                    binding.emptyStatesView.setTitleText(getString(R.string.oops))
                    binding.emptyStatesView.setDescriptionText(
                        networkErrorMessage.orEmpty().ifEmpty { getString(R.string.err_unable_to_connect) })
                    binding.emptyStatesView.setIcon(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_release_docs))
                    binding.emptyStatesView.setActionText(getString(R.string.error_state_cta_try_again))
                    // The retry and action buttons both lead to onRetry, which does nothing unless
                    // a subclass overrides it.
                    binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
                        override fun onRetry() {
                            this@BaseJobsTabViewPagerFragment.onRetry()
                        }

                        override fun onAction() {
                            this@BaseJobsTabViewPagerFragment.onRetry()
                        }
                    })
                    binding.emptyStatesView.showContent()
                    binding.jobsList.visibility = View.VISIBLE
                } else {
                    // When offline, the generic problem state replaces the list.
                    binding.emptyStatesView.showProblem()
                    binding.jobsList.visibility = View.GONE
                }
            }
            ErrorStateViewType.HIDDEN -> {
                binding.emptyStatesView.hide()
                binding.jobsList.visibility = View.VISIBLE
            }
        }
    }

    fun setupRefresh(onRefresh: () -> Unit) {
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.be_green_500)
        )
        // The spinner stays visible after onRefresh until stopRefreshing is called.
        binding.refreshLayout.setOnRefreshListener(
            JobsTabRefreshListener(
                this, onRefresh
            )
        )
    }

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    open fun onRetry() {

    }

    fun observeParentFilter(tab: JobsTabItem, onFilterChanged: (JobsFilter) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The filter that the list was loaded with; it is kept across stops, so a filter
            // changed while stopped still reloads the list when the view is started again.
            var loadedFilter = jobsTabViewModel.uiStateFlow.value.let { ui ->
                if (tab == JobsTabItem.Fulltime) ui.fulltimeFilter else ui.freelanceFilter
            }
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a filter other than the one the list was loaded with triggers a reload
                jobsTabViewModel.uiStateFlow.map { ui ->
                    if (tab == JobsTabItem.Fulltime) ui.fulltimeFilter else ui.freelanceFilter
                }.distinctUntilChanged().filter { it != loadedFilter }.collect { filter ->
                    loadedFilter = filter
                    // Nothing here clears loading, so the list stays hidden until
                    // setLoadingState(false) is called. Example: the list was loaded with filter A
                    // and the filter is changed to B while stopped. On restart B differs from A,
                    // so a reload runs. A later emission of A would reload again, since
                    // loadedFilter is then B.
                    setLoadingState(true)
                    onFilterChanged(filter)
                }
            }
        }
    }

    fun observeParentSort(tab: JobsTabItem, onSortChanged: (JobsSortOption) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each STARTED. In every run the sort current at that start is
            // dropped, and only later distinct values reach onSortChanged.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Skip the current value so only later sort changes trigger a reload
                jobsTabViewModel.uiStateFlow.map { ui -> ui.getSortFor(tab) }.distinctUntilChanged().drop(1).collect { sort ->
                    setLoadingState(true)
                    onSortChanged(sort)
                }
            }
        }
    }
}
