/*
 * Groups the initial, remaining and total payment breakdowns, all required and non-null.
 */
package com.telvono.network.inbox.data

data class Payments(
    val initial: PaymentBreakdown,
    val remaining: PaymentBreakdown,
    val total: PaymentBreakdown
)
