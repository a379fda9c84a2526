/*
 * Describes one freelance proposal payment with its breakdown, currency, amounts, status and type.
 * Every field is nullable and none has a default, so callers must pass each value and handle
 * absent ones.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import kotlinx.parcelize.Parcelize

/**
 * netAmount is a Float while unitAmount is a Double.
 */
@Parcelize
data class ProposalPayment(
    val breakdown: FreelancePaymentBreakdown?,
    val currency: String?,
    val currencyScale: Int?,
    val id: Int?,
    val modifiedOn: Int?,
    val netAmount: Float?,
    val paypalOrderId: String?,
    val status: FreelancePaymentStatus?,
    val unitAmount: Double?,
    val type: FreelancePaymentType?
) : Parcelable
