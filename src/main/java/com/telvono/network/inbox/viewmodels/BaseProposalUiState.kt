/*
 * Holds everything the proposal form shows as one immutable snapshot. The view model replaces it
 * through copy on each edit or query result. A "--" in a money field means no payment plan figure
 * is loaded for the current price.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.network.R

/**
 * The defaults are an empty form with a 30 percent schedule. Null totals and a null currency mean
 * nothing is known yet, so the send button starts disabled.
 */
data class BaseProposalUiState(
    val isLoading: Boolean = false,
    val recipientId: String = "",
    val titleInput: String = "",
    val descriptionInput: String = "",
    val priceHint: String = "0",
    val priceInput: String = "",
    val paymentScheduleOption: PaymentScheduleOption = PaymentScheduleOption(30, R.string.text_30_70),
    val bePlatformFee: String = "--",
    val processingFee: String = "--",
    val userReceivedAmount: String = "--",
    val showBehanceProFee: Boolean = false,
    val showBehanceProDiscountMessage: Boolean = false,
    val showBehanceProLabel: Boolean = false,
    val isCreatorProDiscounted: Boolean = false,
    val upfrontAmount: String = "--",
    val completionAmount: String = "--",
    val totalAmount: Float? = null,
    val projectAmount: Float? = null,
    val paymentValidationState: PaymentValidationState = PaymentValidationState.Valid,
    val isSendButtonEnabled: Boolean = false,
    val currency: String? = null,
    val currencyScale: Int? = null,
)
