package com.telvono.network.inbox.viewmodels

import com.telvono.network.R

/**
 * The first entry mirrors the BaseProposalUiState default, so change both together.
 */
val paymentScheduleOptions = listOf(
    PaymentScheduleOption(30 , R.string.text_30_70),
    PaymentScheduleOption(50 , R.string.text_50_50),
    PaymentScheduleOption(100 , R.string.text_100_0),
    )
