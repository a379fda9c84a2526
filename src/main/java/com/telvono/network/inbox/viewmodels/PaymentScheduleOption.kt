/*
 * Pairs a payment schedule percentage with the id of its button.
 */
package com.telvono.network.inbox.viewmodels

data class PaymentScheduleOption(
    val percentage: Int,
    val buttonId: Int
)
