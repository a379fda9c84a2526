/*
 * Maps the schema enum FreelancePaymentStatus to PAID, REQUESTED and UNPAID. UNKNOWN__ covers
 * values not listed here.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelancePaymentStatus(
  val rawValue: String,
) {
  PAID("PAID"),
  REQUESTED("REQUESTED"),
  UNPAID("UNPAID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelancePaymentStatus", listOf("PAID", "REQUESTED", "UNPAID"))

    /**
     * A linear search on rawValue, so "PAID" gives PAID and "REFUNDED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FreelancePaymentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
