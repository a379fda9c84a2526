/*
 * Applies one filter change from the filter screen to the shared view model. For the single-field
 * kinds it reads the current filter of the fragment's tab, copies it with that field replaced and
 * writes the copy back, so the other fields keep their values. The last kind stores a complete
 * JobsFilter as given.
 */
package com.telvono.network.jobs.ui

import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.jobs.data.JobTypeFilter
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.LocationTypeFilter

class JobsFilterContentCallbacks(
    private val fragment: JobsFilterContentFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kinds 0 to 3 each replace one field of the filter of navArgs.filterTab; any other kind
     * replaces the whole filter.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val categories = p as List<FreelanceCategoryChild>?
                with(fragment) {
                    val currentFilter = sharedViewModel.getFilterForTab(navArgs.filterTab)
                    // A null list becomes an empty list, so the category field is cleared rather
                    // than left unset; kinds 2 and 3 do the same.
                    sharedViewModel.setFilterForTab(currentFilter.copy(categories = categories ?: emptyList()))
                }
            }
            1 -> {
                val location = p as SelectedFilterLocation?
                with(fragment) {
                    val currentFilter = sharedViewModel.getFilterForTab(navArgs.filterTab)
                    // A null location and one whose isValid() is false both remove the location
                    // from the filter.
                    val updatedLocation = if (location == null || !location.isValid()) null else location
                    sharedViewModel.setFilterForTab(currentFilter.copy(location = updatedLocation))
                }
            }
            2 -> {
                val jobTypes = p as ArrayList<JobTypeFilter>?
                with(fragment) {
                    val currentFilter = sharedViewModel.getFilterForTab(navArgs.filterTab)
                    sharedViewModel.setFilterForTab(currentFilter.copy(jobTypes = jobTypes ?: emptyList()))
                }
            }
            3 -> {
                val locationTypes = p as ArrayList<LocationTypeFilter>?
                with(fragment) {
                    val currentFilter = sharedViewModel.getFilterForTab(navArgs.filterTab)
                    sharedViewModel.setFilterForTab(currentFilter.copy(locationTypes = locationTypes ?: emptyList()))
                }
            }
            else -> {
                // This cast is not nullable, so unlike the kinds above a null argument throws
                // here.
                val jobsFilter = p as JobsFilter
                with(fragment) {
                    sharedViewModel.setFilterForTab(jobsFilter)
                }
            }
        }
    }
}
