/*
 * Holds the seven payment fields that PaymentBreakdownFragmentImpl_ResponseAdapter reads and
 * writes, with provider splits nested by paypal and stripe.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The adapter calls this constructor by position, so reordering its parameters would silently swap
 * amounts between fields.
 */
@kotlin.Suppress("unchecked_cast", "USELESS_CAST")
data class PaymentBreakdownFragment(
  val creativeFee: Double?,
  val creatorProDiscount: Double?,
  val hirerFee: Double?,
  val netEstimates: NetEstimates?,
  val projectAmount: Double?,
  val paymentProviderFees: PaymentProviderFees?,
  val totalAmount: Double?,
) : Fragment.Data {
  @kotlin.Suppress("unchecked_cast", "USELESS_CAST")
  data class PaymentProviderFees(
    val paypal: Double?,
    val stripe: Double?,
  )

  @kotlin.Suppress("unchecked_cast", "USELESS_CAST")
  data class NetEstimates(
    val paypal: Double?,
    val stripe: Double?,
  )
}
