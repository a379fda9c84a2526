/*
 * Carries a freelance payment's fees, discounts and net estimates as nullable amounts, parcelable
 * for passing between Android components.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset of amounts can be set.
 */
@Parcelize
data class FreelancePaymentBreakdown(
    val creativeFee: Float? = null,
    val creatorProDiscount : Float? = null,
    val hirerFee : Float? = null,
    val creatorProHirerDiscount : Float? = null,
    val netEstimate: Float? = null,
    val netEstimates: PaymentProviderAmount? = null,
    val projectAmount:Float? = null,
    val stripeFee: Float? = null,
    val paymentProviderFees: PaymentProviderAmount? = null,
    val totalAmount : Float? = null,
): Parcelable
