/*
 * Routes a click to one of three apply-screen actions by caseIndex: index 0 logs a freelance apply
 * event and then submits the application, index 1 navigates up from the freelance screen, and any
 * other index navigates up from the non-eligible payment screen.
 */
package com.telvono.network.jobs.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.telvono.network.jobs.analytics.JobAnalytics

/** Click handling for the job apply screens, chosen by [caseIndex]. */
class JobApplyClickListener(
    val fragment: Fragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts fragment to its screen type, so a mismatched index and fragment throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                JobAnalytics.trackApplyToFreelanceJob(
                    (fragment as JobApplyFreelanceFragment).navArgs.jobId,
                    null,
                    fragment.navArgs.isProUser
                )
                fragment.viewModel.submitApplication()
            }
            1 -> (fragment as JobApplyFreelanceFragment).findNavController().navigateUp()
            else -> (fragment as JobApplyNonEligiblePaymentFragment).findNavController().navigateUp()
        }
    }
}
