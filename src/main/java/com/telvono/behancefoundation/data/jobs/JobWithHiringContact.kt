package com.telvono.behancefoundation.data.jobs

/**
 * A common interface for jobs that carry company image and hiring contact data.
 */
interface JobWithHiringContact {
    /**
     * All three properties are read-only; JobListItem supplies them through constructor overrides.
     */
    val isPostedByCompany: Boolean
    val companyImageUrl: String?
    val hiringContact: HiringContact?
}
