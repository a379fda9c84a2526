/*
 * Handles three kinds of jobs-list events for a tab fragment, chosen by caseIndex. Index 0 reacts
 * to a save toggle result by updating the list adapter's saved flag and showing a toast. Index 1
 * opens the job detail bottom sheet for a tapped item. Any other index logs a save or unsave
 * analytics event and asks the tab view model to toggle the item's saved state.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.jobs.JobListItem
import com.telvono.beprojects.utils.makeToast
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.jobs.data.SaveAction
import com.telvono.network.jobs.data.SaveJobToggleEvent

/** Handles job list events for a jobs tab, chosen by [caseIndex]. */
class JobsFragmentEventHandler(
    val fragment: BaseJobsTabViewPagerFragment,
    val caseIndex: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val event = p1 as SaveJobToggleEvent
            // Events that arrive while the fragment is not resumed are ignored, so the adapter is
            // not updated and no toast is shown.
            if (fragment.isResumed) {
                val result = event.result
                val jobId = event.jobId
                val action = event.action
                // Only Success and Error outcomes act, and any other ResultState does nothing. On
                // Success the adapter flag follows the action, for example SAVE for job 42 marks
                // item 42 as saved and shows the save success message. On Error only a message is
                // shown and the adapter is left as it was.
                when (result) {
                    is ResultState.Success -> when (action) {
                        SaveAction.SAVE -> {
                            fragment.jobsListAdapter.setItemSaved(jobId, true)
                            makeToast(
                                fragment.requireContext(),
                                fragment.getString(R.string.job_save_success_msg)
                            ).show()
                        }
                        SaveAction.UNSAVE -> {
                            fragment.jobsListAdapter.setItemSaved(jobId, false)
                            makeToast(
                                fragment.requireContext(),
                                fragment.getString(R.string.job_unsave_success_msg)
                            ).show()
                        }
                        // UNKNOWN shows the generic failure message even on Success and leaves the
                        // adapter unchanged.
                        SaveAction.UNKNOWN -> makeToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.job_failed_msg)
                        ).show()
                    }
                    is ResultState.Error -> when (action) {
                        SaveAction.SAVE -> makeToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.job_save_error_msg)
                        ).show()
                        SaveAction.UNSAVE -> makeToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.job_unsave_error_msg)
                        ).show()
                        SaveAction.UNKNOWN -> makeToast(
                            fragment.requireContext(),
                            fragment.getString(R.string.job_failed_msg)
                        ).show()
                    }
                    else -> {}
                }
            }
            // This branch returns Unit as the invoke result.
            Unit
        }
        // Builds the detail sheet with the tapped job's id and type as arguments. It is shown
        // through the child fragment manager, so it is tied to this fragment's lifecycle.
        1 -> {
            val item = p1 as JobListItem
            val childFragmentManager = fragment.childFragmentManager
            val id = item.id
            val jobType = item.jobType
            JobDetailBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_JOB_ID", id)
                    // putSerializable requires the job type value to be Serializable.
                    putSerializable("ARG_JOB_TYPE", jobType)
                }
            }
                .show(childFragmentManager, "JobDetailBottomSheet")
        }
        else -> {
            val item = p1 as JobListItem
            val isSaved = item.isSaved
            val jobType = item.jobType
            val id = item.id
            // The event logged is the opposite of the item's current state, because it describes
            // the toggle about to happen. A saved item logs UNSAVE_JOB, and anything but true logs
            // SAVE_JOB. Both events carry the job id and the job type label.
            when (isSaved) {
                true -> AnalyticsManager.logEventWithParams(
                    AnalyticsEventType.UNSAVE_JOB,
                    JobAnalytics.defaultParams.apply {
                        put("jobId", id)
                        put("jobType", JobAnalytics.getJobTypeLabel(jobType))
                    }
                )
                else -> AnalyticsManager.logEventWithParams(
                    AnalyticsEventType.SAVE_JOB,
                    JobAnalytics.defaultParams.apply {
                        put("jobId", id)
                        put("jobType", JobAnalytics.getJobTypeLabel(jobType))
                    }
                )
            }
            // The real save or unsave is done by the view model. This branch touches no UI, and
            // toggleSavedJob's return value becomes invoke's result.
            fragment.jobsTabViewModel.toggleSavedJob(item)
        }
    }
}
