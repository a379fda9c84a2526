package com.telvono.network.jobs.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared ViewModel for JobFilter across FullTime and Freelance tabs.
 * Maintains separate filter state for each tab.
 */
class JobsFilterSharedViewModel : ViewModel() {

    /**
     * Each flow starts with a filter whose filterTab names its own tab. setFilterForTab routes by
     * that field, so neither flow ever holds the other tab's filter.
     */
    private val _fullTimeFilter = MutableStateFlow(
        JobsFilter(filterTab = JobsFilterTab.FULLTIME)
    )
    val fullTimeFilterState: StateFlow<JobsFilter> = _fullTimeFilter.asStateFlow()

    private val _freelanceFilter = MutableStateFlow(
        JobsFilter(filterTab = JobsFilterTab.FREELANCER)
    )
    val freelanceFilterState: StateFlow<JobsFilter> = _freelanceFilter.asStateFlow()

    /** The filter of the tab the filter sheet shows; it follows onFilterTabChanged and that tab's updates. */
    val jobsFilterForActiveTab = MutableLiveData<JobsFilter>()

    /** Shows the filter of [tab] in the sheet. */
    fun onFilterTabChanged(tab: JobsFilterTab) {
        jobsFilterForActiveTab.value = getFilterForTab(tab)
    }

    /**
     * Returns the current filter for the given tab.
     */
    fun getFilterForTab(tab: JobsFilterTab): JobsFilter {
        // The when is exhaustive over JobsFilterTab, so adding a tab value forces a new branch
        // here and in setFilterForTab.
        return when (tab) {
            JobsFilterTab.FULLTIME -> _fullTimeFilter.value
            JobsFilterTab.FREELANCER -> _freelanceFilter.value
        }
    }

    /**
     * Sets the filter for the tab specified in the filter object.
     */
    fun setFilterForTab(filter: JobsFilter) {
        // The target flow comes from the filter's own filterTab, so no caller can store a filter
        // under the wrong tab.
        when (filter.filterTab) {
            JobsFilterTab.FULLTIME -> _fullTimeFilter.value = filter
            JobsFilterTab.FREELANCER -> _freelanceFilter.value = filter
        }
        // The first filter set, or a new one of the shown tab, becomes the shown filter.
        if (jobsFilterForActiveTab.value == null || jobsFilterForActiveTab.value?.filterTab == filter.filterTab) {
            jobsFilterForActiveTab.value = filter
        }
    }
}
