/*
 * Mirrors the PaymentProvider enum, with six known raw values and an UNKNOWN__ fallback for any
 * other string.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentProvider(
  val rawValue: String,
) {
  AFTER_GIG("AFTER_GIG"),
  INCOMPLETE_PAYMENT("INCOMPLETE_PAYMENT"),
  INCOMPLETE_TAX_FORM("INCOMPLETE_TAX_FORM"),
  ON_REGISTER("ON_REGISTER"),
  PAYPAL("PAYPAL"),
  STRIPE("STRIPE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentProvider", listOf("AFTER_GIG", "INCOMPLETE_PAYMENT", "INCOMPLETE_TAX_FORM", "ON_REGISTER", "PAYPAL", "STRIPE"))

    /**
     * The match is exact, so "ON_REGISTER" maps to ON_REGISTER, while "on_register" falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentProvider = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
