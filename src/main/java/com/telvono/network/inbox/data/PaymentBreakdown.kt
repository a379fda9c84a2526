package com.telvono.network.inbox.data

/**
 * One stage (initial, remaining or total) of a proposal's payment plan, in the project's
 * currency: what the creative and the hirer pay and receive, with each payment provider's fee and
 * the net amount it leaves.
 */
data class PaymentBreakdown(
    val creativeFee: Float = 0f,
    val creatorProDiscount: Float = 0f,
    val hirerFee: Float = 0f,
    val projectAmount: Float = 0f,
    val totalAmount: Float = 0f,
    val stripeNet: Float = 0f,
    val stripeFee: Float = 0f,
    val paypalNet: Float = 0f,
    val paypalFee: Float = 0f,
)
