/*
 * Lists each job eligibility failure with the string and drawable resources used to show it.
 * UserAvailabilityForJobs.eligibilityFailures decides which ones apply.
 */
package com.telvono.network.jobs.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class UserJobEligibilityFailure(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
) {
    NOT_AVAILABLE_FOR_WORK(
        R.string.not_available_for_work_dialog_message,
        R.drawable.ic_error
    ),
    PAYMENT_NOT_CONNECTED(R.string.payment_fail_dialog_message, R.drawable.ic_invalid_step),
    MINIMUM_PROJECTS_NOT_MET(
        R.string.minimum_project_fail_dialog_message,
        R.drawable.ic_insufficient_work
    ),
}
