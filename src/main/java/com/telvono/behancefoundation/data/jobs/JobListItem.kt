package com.telvono.behancefoundation.data.jobs

import com.telvono.behancefoundation.type.JobType

/**
 * isSaved is the only var, so toggling it changes equals and hashCode for this instance.
 */
data class JobListItem(
    val id: Int,
    var isSaved: Boolean = false,
    val jobTitle: String?,
    val companyName: String?,
    val companyUrl: String?,
    val url: String?,
    val location: String?,
    val jobEndDateTimestamp: Int?,
    val budgetMin: Double?,
    val budgetMax: Double?,
    val jobType: JobType,
    val hasApplied: Boolean = false,
    val appliedInfo: AppliedInfo? = null,
    val isRemote: Boolean = false,
    val isViewerCreatorPro: Boolean = false,

    override val companyImageUrl: String?,
    override val hiringContact: HiringContact? = null,
    override val isPostedByCompany: Boolean = false,
) : JobWithHiringContact {

    /**
     * If company name isn't set, use the hiring contact's name.
     * If hiring contact's name isn't set, display no name at all
     */
    fun resolveCompanyName(): String? {
        // Only an empty name falls through to the hiring contact. A whitespace-only name is kept.
        // For example, "" with a contact name gives that contact name, and null results when both
        // are absent.
        return companyName?.takeIf {
            it.isNotEmpty()
        } ?: hiringContact?.name
    }

}
