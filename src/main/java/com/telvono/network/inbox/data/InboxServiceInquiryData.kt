/*
 * Holds parcelable service-inquiry details: optional timeline code, company, project status and
 * freelance service, plus a validity flag that defaults to true, and derives a display string
 * resource from the timeline code.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so timelineLabelRes is not parceled and is
 * derived again from timeline after unparceling.
 */
@Parcelize
data class InboxServiceInquiryData(
    val timeline: String? = null,
    val company: String? = null,

    val status: FreelanceProjectStatus? = null,
    val freelanceService: FreelanceService? = null,
    val isValid: Boolean = true
): Parcelable {
    /**
     * A null timeline or any code not listed yields null, so callers must handle a missing label;
     * for example "WITHIN_1_MONTH" maps to the within-1-month string.
     */
    val timelineLabelRes: Int?
        get() = when(timeline) {
            "LESS_THAN_A_WEEK" -> R.string.freelance_timeline_less_than_a_week
            "WITHIN_1_TO_2_WEEKS" -> R.string.freelance_timeline_1_to_2_weeks
            "WITHIN_1_MONTH" -> R.string.freelance_timeline_within_1_month
            "WITHIN_3_MONTHS" -> R.string.freelance_timeline_within_3_months
            "WITHIN_2_MONTHS" -> R.string.freelance_timeline_within_2_months
            else -> null
        }
}
