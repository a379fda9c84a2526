/*
 * Takes a jobs filter delivered as a fragment result and stores it in the view model's UI state
 * under the tab the filter belongs to. It then switches the fragment to that tab. On API 33 and
 * later the filter is read through FragmentArgs, and on older versions through getParcelable with
 * the result key. A bundle with no filter changes nothing.
 */
package com.telvono.network.jobs.ui

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import com.telvono.network.jobs.data.JobsTabItem

import kotlinx.coroutines.flow.update

class JobsFilterResultListener (val fragment: JobsTabFragment): FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val filterResult = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) FragmentArgs.getJobsFilterResult(bundle) else bundle.getParcelable<JobsFilter>("ARG_JOBS_FILTER_RESULT")) as JobsFilter?
        filterResult?.let { filter ->
            val tab = filter.filterTab

            // Only the filter field for the matching tab is replaced, and the other tab's filter
            // stays as it was.
            fragment.viewModel.uiState.update { state ->
                when (tab) {
                    JobsFilterTab.FULLTIME ->
                        state.copy(fulltimeFilter = filter)

                    JobsFilterTab.FREELANCER ->
                        state.copy(freelanceFilter = filter)
                }
            }
            // This when covers both JobsFilterTab values with no else branch, so a new tab value
            // needs a branch here and in the update above.
            val item = when (tab) {
                JobsFilterTab.FULLTIME -> JobsTabItem.Fulltime
                JobsFilterTab.FREELANCER -> JobsTabItem.Freelance
            }
            // This runs after the state update, so the new filter is already stored when the tab
            // shows; the tab reloads through its parent filter observer.
            fragment.selectTab(item)
        }

    }
}
