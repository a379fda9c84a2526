/*
 * Holds the jobs tab screen state: the selected tab, per-tab counts and sorts, the full-time and
 * freelance filters, and user availability.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.UserAvailabilityForJobs

data class JobsTabUiState(
    val selectedTab: JobsTabItem = JobsTabItem.ForYou,
    // Track counts per tab
    val tabItemCounts: Map<JobsTabItem, Int> = emptyMap(),

    val tabItemSorts: Map<JobsTabItem, JobsSortOption> = emptyMap(),

    val fulltimeFilter: JobsFilter = JobsFilter(filterTab = JobsFilterTab.FULLTIME),
    val freelanceFilter: JobsFilter = JobsFilter(filterTab = JobsFilterTab.FREELANCER),

    // User availability data
    val userAvailability: UserAvailabilityForJobs? = null

) {
    /**
     * Falls back to BEST_MATCHES for a tab with no stored sort, so with an empty tabItemSorts
     * every tab reports BEST_MATCHES.
     */
    fun getSortFor(tab: JobsTabItem): JobsSortOption {
        return tabItemSorts[tab] ?: JobsSortOption.BEST_MATCHES
    }
}
