/*
 * Holds a user's work availability, payment account status and project count, and derives which
 * job eligibility checks they fail. It is Parcelable so it can be passed in Android bundles, and
 * its defaults make a bare instance fail every check.
 */
package com.telvono.network.jobs.data

import android.os.Parcelable
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.StripeAccountStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAvailabilityForJobs(
    val userId: Long? = null,
    val isAvailableFullTime: Boolean = false,
    val isAvailableFreelance: Boolean = false,
    val paypalStatus: PaypalAccountStatus? = null,
    val stripeStatus: StripeAccountStatus? = null,
    val projectCount: Int? = null,
    val isCountryTrialEligible: Boolean = false,
    val isCreatorPro: Boolean = false,
    val isNonEligibleForPaymentConnect: Boolean = false,
): Parcelable {
    /**
     * Recomputed on each read. An empty set means all three checks pass.
     */
    val eligibilityFailures: Set<UserJobEligibilityFailure>
        get() = buildSet {
            val isAvailable = isAvailableFullTime || isAvailableFreelance
            if (!isAvailable) add(UserJobEligibilityFailure.NOT_AVAILABLE_FOR_WORK)
            // A user exempt from payment connection passes without a PayPal or Stripe account.
            val isPaymentConnected = isNonEligibleForPaymentConnect
                    || paypalStatus == PaypalAccountStatus.FULLY_ONBOARDED
                    || stripeStatus == StripeAccountStatus.LINKED
            if (!isPaymentConnected) add(UserJobEligibilityFailure.PAYMENT_NOT_CONNECTED)
            // A null count is treated as zero, so 2 projects fail and 3 pass.
            if ((projectCount ?: 0) < 3) add(UserJobEligibilityFailure.MINIMUM_PROJECTS_NOT_MET)
        }

    companion object
}
