/*
 * Turns job data into values the UI can show: string and drawable resource ids for the job type
 * and badges, the poster's image, a verification flag and a formatted salary range. The functions
 * are separate extensions with no shared state. formatSalaryRange calls formatNumber once for each
 * bound.
 */
package com.telvono.network.jobs.data

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import com.telvono.behancefoundation.data.ProBadgeVariant
import com.telvono.behancefoundation.data.jobs.HiringContact
import com.telvono.behancefoundation.data.jobs.JobDetailData
import com.telvono.behancefoundation.data.jobs.JobWithHiringContact
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Returns null for any type other than these three, including a null jobType, so callers can skip
 * the label.
 */
fun JobDetailData.getJobTypeLabelResId(): Int? = when (jobType) {
    JobType.FREELANCE -> R.string.job_type_freelance
    JobType.FULLTIME  -> R.string.job_type_fulltime
    JobType.CONTRACT  -> R.string.job_type_contract
    else              -> null
}

/**
 * The picture of whoever posted the job: the company's logo, or the hiring contact's own picture
 * unless their name is hidden.
 */
fun JobWithHiringContact.getHiringContactLabel(): String? {
    return if (isPostedByCompany) companyImageUrl
    else if (hiringContact?.isNameHidden == true) null
    else hiringContact?.imageUrl
}

fun JobWithHiringContact.getHiringBadgeIconRes(): Int {
    return if (isPostedByCompany) R.drawable.ic_bxb else R.drawable.ic_bxb_pro
}

fun JobWithHiringContact.getProBadgeVariant(): ProBadgeVariant? {
    // A Pro contact always gets the orange badge. The purple eligibility badge is tried only when
    // that fails, and never for company posts. A missing contact gives null.
    return hiringContact?.takeIf { it.isPro }?.let {
        ProBadgeVariant(
            drawable = R.drawable.bg_pro_badge_orange,
            contentDescription = R.string.jobs_pro_badge
        )
    }
        ?: hiringContact?.takeIf { it.hasEligibleBadge && !isPostedByCompany }?.let {
            ProBadgeVariant(
                drawable = R.drawable.bg_pro_badge_purple,
                contentDescription = R.string.jobs_eligible_for_bhc_badge
            )
        }
}

fun HiringContact.isLinkedInVerified(): Boolean {
    // True when any social reference has a verified LinkedIn record, or when the contact's own
    // isVerified flag is set.
    return userSocialReferences.any { it.linkedInVerifiedData?.isVerified == true } || isVerified
}

/**
 * Returns a [SpannableString] like `"US$ 350-3900"` with the `"US$ "` prefix superscripted and shrunk,
 * or null when both bounds are zero.
 *
 * @param isHourlyRate when true, both bounds are divided by [hoursPerWeek].
 */
fun formatSalaryRange(rateMin: Double, rateMax: Double, isHourlyRate: Boolean, hoursPerWeek: Int): SpannableString? {
    if (rateMin == 0.0 && rateMax == 0.0) return null

    // For example, a rateMin of 14000 with 40 hours per week gives 350.0.
    val minVal = if (isHourlyRate) rateMin / hoursPerWeek else rateMin
    val maxVal = if (isHourlyRate) rateMax / hoursPerWeek else rateMax

    // toInt drops the fraction, so 350.9 becomes 350. formatNumber adds grouping, so 14000 prints
    // as "14,000".
    val full = "US$ ${formatNumber(minVal.toInt())}-${formatNumber(maxVal.toInt())}"
    return SpannableString(full).apply {
        // Offsets 0 to 4 cover exactly the four characters "US$ ", so only the prefix is raised
        // and shrunk.
        setSpan(SuperscriptSpan(),            0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.7f), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Locale.US fixes the comma grouping whatever the device locale is. A new formatter is built on
 * each call.
 */
fun formatNumber(value: Int): String =
    NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(value)
