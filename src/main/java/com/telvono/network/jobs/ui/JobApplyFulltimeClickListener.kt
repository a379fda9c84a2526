/*
 * Handles clicks on the full-time application screen. It reads the job id, the pro flag and the
 * input text from the fragment at click time, not when the listener is built.
 */
package com.telvono.network.jobs.ui

import android.view.View
import android.view.View.OnClickListener
import androidx.navigation.fragment.findNavController
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics

/**
 * Kind 0 logs and submits the application. Any other kind calls popBackStack() on the nav controller.
 */
class JobApplyFulltimeClickListener(
    val fragment: JobApplyFulltimeFragment,
    val kind: Int
) : OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Analytics
                val jobId = fragment.navArgs.jobId
                val isProUser = fragment.navArgs.isProUser
                // The keys are put into whatever map JobAnalytics.defaultParams returns, through
                // apply.
                val analyticsParams = JobAnalytics.defaultParams.apply {
                    put("jobId", jobId)
                    put("jobType", "Fulltime")
                    // userId is added only when a current user id is known.
                    JobAnalytics.getCurrentUserId()?.let { put("userId", it.toLong()) }
                    put("isProUser", isProUser)
                }
                AnalyticsManager.logEventWithParams(AnalyticsEventType.APPLY_TO_FULL_TIME_JOB, analyticsParams)

                // A null input text submits an empty string instead of failing.
                fragment.viewModel.applyFulltimeJob(fragment.binding.input.text?.toString() ?: "")
            }

            else -> fragment.findNavController().popBackStack()
        }
    }
}
