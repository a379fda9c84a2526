/*
 * Models the detail of a job posting as one of two variants, freelance or full-time, behind a
 * sealed base so callers can branch on the variant with an exhaustive `when`. The base declares
 * the shared fields abstractly, and each data class overrides them as constructor parameters with
 * defaults. The base derives hasPrice and displayName from those fields. hasPrice needs both
 * bounds present and at least one non-zero, so 0f..0f gives false while 0f..500f gives true.
 */
package com.telvono.behancefoundation.data.jobs

import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobStatus
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.SalaryTimeframe

/**
 * The hiringContact, companyImageUrl and isPostedByCompany overrides in both variants come from
 * JobWithHiringContact, since this class does not declare them.
 */
sealed class JobDetailData : JobWithHiringContact {
    /**
     * Nullable here. FreelanceJob defaults it to FREELANCE, while FullTimeJob defaults it to null.
     */
    abstract val jobType: JobType?
    abstract val isCreatorProActive: Boolean
    abstract val id: Int?
    abstract val title: String?
    abstract val description: String?
    abstract val url: String?
    abstract val applicationsCount: Int?
    abstract val priceMin: Float?
    abstract val priceMax: Float?
    abstract val companyName: String?
    abstract val isSaved: Boolean
    /**
     * Null and an empty list are distinct states; nothing here maps one to the other.
     */
    abstract val jobFields: List<JobField>?
    abstract val hasApplied: Boolean
    /**
     * Nullable and set apart from hasApplied, so the two can disagree.
     */
    abstract val appliedOn: Int?

    val hasPrice: Boolean
        get() = priceMin != null && priceMax != null && (priceMin != 0f || priceMax != 0f)

    // Falls back to the hiring contact's name when no company name is set.
    val displayName: String?
        get() = if (companyName.isNullOrEmpty()) {
            // isNullOrEmpty also treats "" as missing. The result can still be null when
            // hiringContact or its name is null.
            hiringContact?.name
        } else {
            // Read through the getter again, so the value returned is whatever companyName yields
            // on this second access.
            companyName
        }

    /**
     * hiringContact has no default and must always be passed. The other fields may be omitted, and
     * isFreelanceBrief defaults to true.
     */
    data class FreelanceJob(
        override val jobType: JobType? = JobType.FREELANCE,
        val isFreelanceBrief: Boolean = true,
        override val isCreatorProActive: Boolean = false,
        override val id: Int? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val url: String? = null,
        override val applicationsCount: Int? = null,
        override val priceMin: Float? = null,
        override val priceMax: Float? = null,
        override val companyName: String? = null,
        override val companyImageUrl: String? = null,
        override val isSaved: Boolean = false,
        override val hiringContact: HiringContact?,
        override val jobFields: List<JobField>? = null,
        override val hasApplied: Boolean = false,
        override val appliedOn: Int? = null,
        override val isPostedByCompany: Boolean = false,
        val expirationDate: Int? = null,
        val currencyScale: Int? = null,
        val currency: String? = null,
        val attachmentFiles: List<JobFreelanceAttachmentFile>? = null,
        val deliverables: String? = null,
        val designStyles: String? = null,
        val candidateInfo: String? = null,
        val additionalDetails: String? = null,
        val isClosed: Boolean = false,
        val isAiAssisted: Boolean = false
    ) : JobDetailData()

    /**
     * Like FreelanceJob, hiringContact must be passed. jobType defaults to null rather than a
     * full-time value, and isFreelanceBrief defaults to false.
     */
    data class FullTimeJob(
        override val jobType: JobType? = null,
        val isFreelanceBrief: Boolean = false,
        override val isCreatorProActive: Boolean = false,
        override val id: Int? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val url: String? = null,
        override val applicationsCount: Int? = null,
        override val priceMin: Float? = null,
        override val priceMax: Float? = null,
        override val companyName: String? = null,
        override val companyImageUrl: String? = null,
        override val isSaved: Boolean = false,
        override val hiringContact: HiringContact?,
        override val jobFields: List<JobField>? = null,
        override val hasApplied: Boolean = false,
        override val appliedOn: Int? = null,
        override val isPostedByCompany: Boolean = false,
        val jobStatus: JobStatus? = null,
        val companyType: String? = null,
        val remoteStatus: JobRemoteStatus? = null,
        val locationDisplay: String? = null,
        val isPosted: Boolean = false,
        val postedOn: Int? = null,
        val salaryTimeframe: SalaryTimeframe? = null,
        val isExpired: Boolean = false,
        val isAiAssisted: Boolean = false
    ) : JobDetailData()
}
