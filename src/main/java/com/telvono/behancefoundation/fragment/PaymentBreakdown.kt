/*
 * Holds one payment breakdown as immutable Apollo fragment data. Every amount is a nullable
 * Double, and the per-provider figures sit in two nested holders keyed by paypal and stripe.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

@kotlin.Suppress("unchecked_cast", "USELESS_CAST")
data class PaymentBreakdown(
  val creativeFee: Double?,
  val creatorProDiscount: Double?,
  val hirerFee: Double?,
  val creatorProHirerDiscount: Double?,
  val netEstimate: Double?,
  val netEstimates: NetEstimates?,
  val projectAmount: Double?,
  val stripeFee: Double?,
  val paymentProviderFees: PaymentProviderFees?,
  val totalAmount: Double?,
) : Fragment.Data {
  @kotlin.Suppress("unchecked_cast", "USELESS_CAST")
  data class PaymentProviderFees(
    val paypal: Double?,
    val stripe: Double?,
  )

  /**
   * Has the same shape as PaymentProviderFees but is a distinct type, so one cannot be passed
   * where the other is expected.
   */
  @kotlin.Suppress("unchecked_cast", "USELESS_CAST")
  data class NetEstimates(
    val paypal: Double?,
    val stripe: Double?,
  )
}
