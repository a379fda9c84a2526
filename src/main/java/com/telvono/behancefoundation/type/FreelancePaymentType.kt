/*
 * Maps the schema enum FreelancePaymentType, whose known values are PROJECT_FINAL and
 * PROJECT_UPFRONT.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelancePaymentType(
  val rawValue: String,
) {
  PROJECT_FINAL("PROJECT_FINAL"),
  PROJECT_UPFRONT("PROJECT_UPFRONT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelancePaymentType", listOf("PROJECT_FINAL", "PROJECT_UPFRONT"))

    /**
     * A string outside this enum falls back to UNKNOWN__ rather than throwing, which valueOf would
     * do.
     */
    fun safeValueOf(rawValue: String): FreelancePaymentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
