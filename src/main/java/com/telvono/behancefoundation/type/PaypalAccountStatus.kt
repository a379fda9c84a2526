/*
 * Mirrors an account-status enum with one known value, FULLY_ONBOARDED, and the UNKNOWN__
 * fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class PaypalAccountStatus(
  val rawValue: String,
) {
  FULLY_ONBOARDED("FULLY_ONBOARDED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaypalAccountStatus", listOf("FULLY_ONBOARDED"))

    /**
     * Unrecognized or differently cased strings become UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): PaypalAccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
