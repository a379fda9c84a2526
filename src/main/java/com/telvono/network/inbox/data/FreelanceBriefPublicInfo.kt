package com.telvono.network.inbox.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.BehanceUser
import kotlinx.parcelize.Parcelize

/**
 * Represents the public-facing information of a freelance brief.
 *
 * @param budgetMin The minimum budget for the project.
 * @param budgetMax The maximum budget for the project. Can be null.
 * @param company The name of the company offering the freelance project. Can be null.
 * @param companyUrl The URL of the company's website. Can be null.
 * @param companyLogo The logo of the company. Defaults to null.
 * @param createdOn When this brief was created.
 * @param currency The currency applicable to the budget.
 * @param currencyScale The scale for the currency amounts.
 * @param description A detailed textual description of the project requirements.
 * @param id The unique identifier for the freelance project brief.
 * @param modifiedOn When this brief was last modified.
 * @param owner The [BehanceUser] object representing the owner of this freelance project.
 *              Defaults to a [BehanceUser] with default values.
 * @param timeline The timeline/duration expected for the project. Can be null.
 * @param title The public title of the project.
 * @param status The current public status of the project. Can be null.
 * @param attachedFiles Files attached to the brief.
 * @param categories A list of categories associated with the project. Defaults to an empty list.
 * @param allowApplications Indicates whether the project is currently accepting applications.
 *                          Defaults to `false`.
 * @param deliverables Specific deliverables expected from the project.
 * @param candidateInfo Information specifically for candidates/applicants.
 * @param additionalDetails Any additional information for the project.
 * @param designStyle Style requirements or preferences for the freelance project.
 *
 * @constructor Creates a new instance of [FreelanceBriefPublicInfo] with specified attributes.
 *
 * This class is `@Parcelize`able for easy passing between Android components.
 */
@Parcelize
data class FreelanceBriefPublicInfo(
    val budgetMin: Float,
    val budgetMax: Float?,
    val company: String?,
    val companyUrl: String?,
    val companyLogo: CompanyLogo? = null,
    val createdOn: Int,
    val currency: String,
    val currencyScale: Int,
    val description: String,
    val id: Int,
    val modifiedOn: Int,
    val owner: BehanceUser? = BehanceUser(),
    val timeline: TimelineOption?,
    val title: String,
    val status: FreelanceProjectStatus?,
    val attachedFiles: List<InboxFileAttachment?>,
    val categories: List<Int> = emptyList(),
    val allowApplications: Boolean = false,
    val deliverables: String?,
    val candidateInfo: String?,
    val additionalDetails: String?,
    val designStyle: String?
): Parcelable {
    /**
     * Factory methods here produce modified copies of a brief without touching the original
     * instance.
     */
    companion object {
        /**
         * Exposed as a static method so Java callers can write
         * FreelanceBriefPublicInfo.withDescription(...) without going through Companion.
         */
        @JvmStatic
        fun withDescription(project: FreelanceBriefPublicInfo, newDescription: String): FreelanceBriefPublicInfo {
            // Every field except description is taken from the source brief. Defaulted parameters
            // such as companyLogo, owner, categories and allowApplications are passed explicitly,
            // so the source's values survive rather than falling back to defaults. A new
            // constructor parameter must also be added here, or its default will silently replace
            // the source value. The attachedFiles and categories lists are passed by reference,
            // not copied, so both instances share them.
            return FreelanceBriefPublicInfo(
                budgetMin = project.budgetMin,
                budgetMax = project.budgetMax,
                company = project.company,
                companyUrl = project.companyUrl,
                companyLogo = project.companyLogo,
                createdOn = project.createdOn,
                currency = project.currency,
                currencyScale = project.currencyScale,
                description = newDescription,
                id = project.id,
                modifiedOn = project.modifiedOn,
                owner = project.owner,
                timeline = project.timeline,
                title = project.title,
                status = project.status,
                attachedFiles = project.attachedFiles,
                categories = project.categories,
                allowApplications = project.allowApplications,
                deliverables = project.deliverables,
                candidateInfo = project.candidateInfo,
                additionalDetails = project.additionalDetails,
                designStyle = project.designStyle
            )
        }
    }
}
