/*
 * Mirrors the SalaryTimeframe enum with HOURLY and MONTHLY, falling back to UNKNOWN__.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class SalaryTimeframe(
  val rawValue: String,
) {
  HOURLY("HOURLY"),
  MONTHLY("MONTHLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SalaryTimeframe", listOf("HOURLY", "MONTHLY"))

    /**
     * "MONTHLY" maps to MONTHLY, while "monthly" or any unlisted string maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SalaryTimeframe = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
