/*
 * Maps GraphQL job listing results into the app's JobListItem and HiringContact models. Each of
 * the three query-level functions pulls listing nodes from its query, unwraps the shared
 * CombinedJobListingItemFragment and passes it to toJobListItem with the viewer's Creator Pro
 * flag. toJobListItem maps the nested hiring contact through toHiringContact, which in turn uses
 * toLinkedInVerifiedDataField. isRestrictedCountry is a separate check on site config.
 */
package com.telvono.behancefoundation.networking.mappers

import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.telvono.behancefoundation.CombinedJobListingsQuery
import com.telvono.behancefoundation.SavedCombinedJobListingsQuery
import com.telvono.behancefoundation.data.jobs.AppliedInfo
import com.telvono.behancefoundation.data.jobs.HiringContact
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.behancefoundation.data.jobs.LinkedInVerifiedData
import com.telvono.behancefoundation.data.jobs.LinkedInVerifiedDataField
import com.telvono.behancefoundation.data.jobs.UserSocialReference
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment
import com.telvono.behancefoundation.fragment.HiringContactFragment
import com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment
import com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment
import com.telvono.behancefoundation.type.JobType

/**
 * The profile country code is preferred, and the IP-derived one is used when the profile code is
 * null or blank. If both are missing the code is null and the result is false. Matching is exact,
 * so "ng" does not match "NG".
 */
fun SiteConfigForJobsFragment.isRestrictedCountry(): Boolean {
    val restrictedCountries = listOf("NG", "TR", "UA", "LK", "KR", "AM", "AZ", "IL", "UZ", "LB", "BO", "KG", "PY", "TJ", "TM")
    val countryCode = viewerConfig.profileCountryCode.takeIf { !it.isNullOrBlank() }
        ?: viewerConfig.countryCodeFromIp.takeIf { !it.isNullOrBlank() }
    return countryCode in restrictedCountries
}

/**
 * Creator Pro and Recruiter Pro count as true only when present and active, so a missing object
 * gives false. Null entries in socialReferences are dropped before mapping.
 */
fun HiringContactFragment.toHiringContact(): HiringContact = HiringContact(
    id = id,
    name = displayName,
    imageUrl = images.size_276?.url,
    isVerified = isVerifiedRecruiterOrganization,
    isCreatorPro = creatorPro?.isActive == true,
    isRecruiterPro = recruiterPro?.isActive == true,
    userSocialReferences = socialReferences.filterNotNull().map {
        // linkedInVerifiedData comes from the first non-null attachment that is LinkedIn verified
        // data. With no such attachment, or null attachments, it is null.
        UserSocialReference(
            id = it.id.toInt(),
            userId = it.userId,
            socialId = it.socialId.toInt(),
            socialService = it.socialService,
            socialUsername = it.socialUsername,
            url = it.url,
            isVerified = it.isVerified,
            linkedInVerifiedData = it.attachments?.filterNotNull()?.find { attachment -> attachment.asLinkedInVerifiedData != null }?.asLinkedInVerifiedData?.let { linkedInData ->
                LinkedInVerifiedData(
                    isVerified = linkedInData.isVerified,
                    name = linkedInData.name?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField(),
                    company = linkedInData.company?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField(),
                    jobTitle = linkedInData.jobTitle?.fragments?.linkedInVerifiedDataFieldFragment?.toLinkedInVerifiedDataField(),
                )
            },
        )
    },
)

fun LinkedInVerifiedDataFieldFragment.toLinkedInVerifiedDataField() = LinkedInVerifiedDataField(
    value = value,
    verifiedOn = verifiedOn,
)

fun CombinedJobListingItemFragment.toJobListItem(
    isViewerCreatorPro: Boolean,
): JobListItem {
    val company = company
    // Freelance listings take the logo only from freelanceCompanyLogo at max size. Other listings
    // use the company's max image and fall back to size_180, so a company that has only size_180
    // still gets a logo.
    val companyImageUrl = if (jobType == JobType.FREELANCE) {
        freelanceCompanyLogo?.size_max?.url
    } else {
        company?.imageSizes?.size_max?.url ?: company?.imageSizes?.size_180?.url
    }

    // appliedInfo is always built, with a null id, since the listing carries only the time it was
    // applied. The listing counts as posted by a company when either a non-empty company name or a
    // company object is present.
    return JobListItem(
        id = id.toInt(),
        isSaved = isSaved,
        jobTitle = title,
        companyName = companyName,
        companyUrl = company?.url,
        url = url,
        location = location,
        jobEndDateTimestamp = expiresOn?.toInt(),
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        jobType = jobType,
        hasApplied = hasApplied,
        appliedInfo = AppliedInfo(
            appliedAt = appliedOn,
        ),
        isRemote = isRemote,
        isViewerCreatorPro = isViewerCreatorPro,
        companyImageUrl = companyImageUrl,
        hiringContact = hiringContact?.fragments?.hiringContactFragment?.toHiringContact(),
        isPostedByCompany = !companyName.isNullOrEmpty() || company != null,
    )
}

/**
 * The result is null when the listings or their nodes are missing, and an empty node list gives an
 * empty list. If the viewer or its creatorPro is missing, every item gets false for
 * isViewerCreatorPro.
 */
fun CombinedJobListingsQuery.Data.toCombinedJobs(): List<JobListItem>? =
    combinedJobListings?.nodes?.map {
        it.fragments.combinedJobListingItemFragment.toJobListItem(
            viewer?.creatorPro?.isActive == true,
        )
    }

/**
 * Null when the viewer or applied jobs are missing. creatorPro is read without a null check
 * here, unlike in toCombinedJobs.
 */
fun AppliedCombinedJobListingsQuery.Data.toAppliedJobs(): List<JobListItem>? =
    viewer?.appliedCombinedJobs?.nodes?.map {
        it.fragments.combinedJobListingItemFragment.toJobListItem(viewer.creatorPro.isActive)
    }

/**
 * Works like toAppliedJobs, but reads the viewer's saved listings.
 */
fun SavedCombinedJobListingsQuery.Data.toSavedJobs(): List<JobListItem>? =
    viewer?.savedCombinedJobs?.nodes?.map {
        it.fragments.combinedJobListingItemFragment.toJobListItem(viewer.creatorPro.isActive)
    }
