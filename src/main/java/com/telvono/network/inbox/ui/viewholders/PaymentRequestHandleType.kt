package com.telvono.network.inbox.ui.viewholders

/**
 * The action taken on a payment request: pay, decline or cancel.
 */
internal enum class PaymentRequestHandleType {
    PAY,
    DECLINE,
    CANCEL
}
