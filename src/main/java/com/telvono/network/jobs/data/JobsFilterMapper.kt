/*
 * Converts the parcelable JobsFilter screen state into the Apollo CombinedJobListingFilter query
 * input. Each field is built on its own from the filter and wrapped in Optional, so criteria the
 * user left unselected are not sent. The selected tab decides which job types are sent and whether
 * remote status is included.
 */
package com.telvono.network.jobs.data

import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobType

/**
 * jobTypes is always sent as Present. Every other field is Absent when nothing is selected, and
 * remoteStatus is also Absent on the FREELANCER tab.
 */
fun JobsFilter.toJobListingFilter(): CombinedJobListingFilter {
    // On the FULLTIME tab, duplicates are removed after mapping. An empty selection widens to
    // FULLTIME plus CONTRACT, so the Present list is never empty.
    val jobTypes = when (filterTab) {
        JobsFilterTab.FULLTIME -> {
            jobTypes.map { type ->
                when (type) {
                    JobTypeFilter.FULL_TIME -> JobType.FULLTIME
                    JobTypeFilter.PART_TIME -> JobType.FULLTIME
                    JobTypeFilter.CONTRACT -> JobType.CONTRACT
                    JobTypeFilter.TEMPORARY -> JobType.FULLTIME
                }
            }.distinct().ifEmpty { listOf(JobType.FULLTIME, JobType.CONTRACT) }
        }

        // The user's jobTypes selection is ignored here. The freelance tab always queries
        // FREELANCE alone.
        JobsFilterTab.FREELANCER -> {
            listOf(JobType.FREELANCE)
        }
    }

    // Specializations - use map of category IDs
    val specialization = if (categories.isNotEmpty()) {
        // Only category ids are sent, in selection order.
        Optional.Present(categories.map { it.id })
    } else {
        Optional.Absent
    }

    // Location - use countryName, regionName, cityLocationId
    val countryName = location?.country?.getShortName()?.let {
        // Country is sent by its short name, while the region below uses its full name.
        Optional.Present(it)
    } ?: Optional.Absent

    val regionName = location?.state?.getName()?.let {
        Optional.Present(it)
    } ?: Optional.Absent

    // Use cityLocationId if available, otherwise fallback to city name
    val cityLocationId = location?.city?.let { city ->
        city.getLocationId()?.let { Optional.Present(it) }
            ?: city.getName()?.let { Optional.Present(it) }
    } ?: Optional.Absent

    // Budget/Salary range - sent multiplied by 100
    val budgetMin = budgetMin?.let {
        // Multiplying by a Long widens the value before overflow can happen, so 500 becomes
        // 50000L.
        Optional.Present(it * 100L)
    } ?: Optional.Absent

    val budgetMax = budgetMax?.let {
        Optional.Present(it * 100L)
    } ?: Optional.Absent

    // For example, with REMOTE and HYBRID selected on the fulltime tab, the list Present([REMOTE,
    // HYBRID]) is sent.
    val remoteStatus = when (filterTab) {
        JobsFilterTab.FULLTIME -> {
            val statuses = locationTypes.map { filterType ->
                when (filterType) {
                    LocationTypeFilter.REMOTE -> JobRemoteStatus.REMOTE
                    LocationTypeFilter.ON_SITE -> JobRemoteStatus.ONSITE
                    LocationTypeFilter.HYBRID -> JobRemoteStatus.HYBRID
                }
            }
            if (statuses.isNotEmpty()) Optional.Present(statuses) else Optional.Absent
        }
        // Any locationTypes selected on this tab are dropped.
        JobsFilterTab.FREELANCER -> Optional.Absent
    }

    return CombinedJobListingFilter(
        jobTypes = Optional.Present(jobTypes),
        creativeFields = specialization,
        country = countryName,
        locationState = regionName,
        city = cityLocationId,
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        remoteStatus = remoteStatus,
    )
}
