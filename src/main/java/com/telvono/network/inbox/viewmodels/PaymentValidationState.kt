/*
 * Outcomes of checking a payment amount: valid, empty or null, below minimum, or above maximum.
 */
package com.telvono.network.inbox.viewmodels

sealed class PaymentValidationState {
    data object Valid : PaymentValidationState()
    data object EmptyOrNull : PaymentValidationState()
    data object BelowMin : PaymentValidationState()
    data object ExceedsMax : PaymentValidationState()
}
