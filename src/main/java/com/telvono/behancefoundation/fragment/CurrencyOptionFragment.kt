/*
 * Holds one currency option's currency, description and scale as fragment data.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class CurrencyOptionFragment(
  val currency: String,
  val description: String,
  val currencyScale: Long,
) : Fragment.Data
