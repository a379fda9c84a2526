/*
 * Mirrors an account-status enum with the single known value LINKED and an UNKNOWN__ fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class StripeAccountStatus(
  val rawValue: String,
) {
  LINKED("LINKED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StripeAccountStatus", listOf("LINKED"))

    /**
     * Any string other than "LINKED" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StripeAccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
