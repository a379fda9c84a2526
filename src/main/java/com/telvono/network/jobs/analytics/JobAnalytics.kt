/*
 * Builds parameter maps for job analytics events and passes them to AnalyticsManager.
 * trackApplyToFreelanceJob starts from a fresh defaultParams map that already holds the namespace,
 * adds job, user and eligibility fields, then logs it under the apply event type.
 */
package com.telvono.network.jobs.analytics

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.type.JobType
import com.telvono.network.analytics.AnalyticsManager

object JobAnalytics {

    /**
     * This is a getter, so each access builds a new map and keys put for one event never carry
     * into the next.
     */
    val defaultParams get() = mutableMapOf<String, Any>("namespace" to "jobAnalytics")

    fun getCurrentUserId(): Long? = BehanceUserManager.currentUser?.id

    /**
     * Any other value, null included, falls through to "Unknown".
     */
    fun getJobTypeLabel(type: JobType?): String = when (type) {
        JobType.FULLTIME -> "Fulltime"
        JobType.FREELANCE -> "Freelance"
        JobType.CONTRACT -> "Contract"
        else -> "Unknown"
    }

    /**
     * Logs an apply-to-freelance-job event, adding the user id when a user is signed in.
     */
    fun trackApplyToFreelanceJob(
        jobId: Int,
        nonEligibleReason: String?,
        isProUser: Boolean
    ) {
        val params = defaultParams.apply {
            put("jobId", jobId)
            put("jobType", "Freelance")
            getCurrentUserId()?.toLong()?.let { put("userId", it) }
            put("isProUser", isProUser)
            // The key is added only when a reason is given, so eligible applies carry no
            // nonEligibleReason entry.
            nonEligibleReason?.let { put("nonEligibleReason", it) }
        }
        AnalyticsManager.logEventWithParams(AnalyticsEventType.APPLY_TO_FREELANCE_JOB, params)
    }
}
