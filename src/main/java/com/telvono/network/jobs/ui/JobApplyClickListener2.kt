/*
 * Runs one of three click actions, chosen by kind, and casts target and argument to the types that
 * branch needs, so a mismatched pair throws ClassCastException on click. Kind 0 sets a payment
 * schedule, kind 1 logs analytics and submits the typed amount, and any other kind opens the
 * hiring contact's profile.
 */
package com.telvono.network.jobs.ui

import android.view.View
import android.view.View.OnClickListener
import com.telvono.behance.databinding.FragmentJobApplyNonEligiblePaymentBinding
import com.telvono.behancefoundation.data.jobs.JobDetailData
import com.telvono.network.inbox.viewmodels.PaymentScheduleOption
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.ui.utils.BehanceActivityLauncher

class JobApplyClickListener2(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as JobApplyFreelanceFragment).viewModel.setPaymentSchedule(
                argument as PaymentScheduleOption
            )

            1 -> {
                val fragment = target as JobApplyNonEligiblePaymentFragment
                val binding = argument as FragmentJobApplyNonEligiblePaymentBinding
                JobAnalytics.trackApplyToFreelanceJob(fragment.args.jobId, "payment_not_eligible", fragment.args.isProUser)
                // The amount is read from the input when clicked, not when the listener is built,
                // so it always uses the current text.
                fragment.viewModel.applyToFreelanceJob(binding.amountInput.text.toString())
            }

            else -> {
                val jobData = target as JobDetailData
                val fragment = argument as JobDetailFragment
                // When hiringContact or its id is null, the click does nothing.
                jobData.hiringContact?.id?.toLong()?.let {
                    BehanceActivityLauncher.launchProfile(fragment.requireContext(), it)
                }
            }
        }
    }
}
