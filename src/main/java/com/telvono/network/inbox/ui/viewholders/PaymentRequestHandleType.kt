/*
 * The three ways a payment request can be acted on.
 */
package com.telvono.network.inbox.ui.viewholders

enum class PaymentRequestHandleType {
    PAY,
    DECLINE,
    CANCEL
}
