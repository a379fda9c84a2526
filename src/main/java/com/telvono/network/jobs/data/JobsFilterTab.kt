package com.telvono.network.jobs.data

/**
 * Type of job for the filter
 */
enum class JobsFilterTab {
    /**
     * This choice decides whether job types and location types reach the request; see
     * toJobListingFilter.
     */
    FULLTIME,
    FREELANCER,
}
