package com.telvono.network.jobs.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobsFilter(
    val filterTab: JobsFilterTab = JobsFilterTab.FREELANCER,
    // Selected categories
    val categories: List<FreelanceCategoryChild> = emptyList(),
    // Selected location
    val location: SelectedFilterLocation? = null,
    // Selected job types (only for Fulltime filter)
    val jobTypes: List<JobTypeFilter> = emptyList(),
    // Selected location types (only for Fulltime filter)
    val locationTypes: List<LocationTypeFilter> = emptyList(),
    // Budget/Salary range
    val budgetMin: Int? = null,
    val budgetMax: Int? = null,
) : Parcelable {
    /**
     * Count of active filter categories
     */
    val activeFilterCount: Int
        get() {
            // Counts filter groups, not selected items; two categories plus a budgetMin give 2.
            // jobTypes and locationTypes count whenever they are non-empty, whatever the tab.
            var count = 0
            if (categories.isNotEmpty()) count++
            if (location != null) count++
            if (jobTypes.isNotEmpty()) count++
            if (locationTypes.isNotEmpty()) count++
            if (budgetMin != null || budgetMax != null) count++
            return count
        }
}
