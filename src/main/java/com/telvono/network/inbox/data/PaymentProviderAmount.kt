/*
 * Optional Stripe and PayPal amounts, parcelable so Android components can pass them.
 */
package com.telvono.network.inbox.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PaymentProviderAmount(
    val stripe: Float? = null,
    val paypal: Float? = null
): Parcelable
