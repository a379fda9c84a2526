package com.telvono.behancefoundation.data.jobs

/** The answer to a freelance brief application: the brief, its advance payment and the thread it opened. */
data class ApplyFreelanceJobItem(
    val id: Int,
    val advancePayment: Int?,
    val hasCreatorPaymentAccount: Boolean?,
    val inboxThreadId: String?,
    val applied: Boolean?,
    val appliedOn: Int? = null
)
