/*
 * Parcelable trio of optional payment breakdowns; each defaults to null, so callers may pass any
 * subset.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntireFreelancePaymentBreakdown(
    val total: FreelancePaymentBreakdown? = null,
    val initial: FreelancePaymentBreakdown? = null,
    val remaining: FreelancePaymentBreakdown? = null,
) : Parcelable
