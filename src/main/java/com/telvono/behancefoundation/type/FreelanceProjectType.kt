/*
 * Maps the schema enum FreelanceProjectType, whose known values are REQUEST_PAYMENT and STANDARD.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceProjectType(
  val rawValue: String,
) {
  REQUEST_PAYMENT("REQUEST_PAYMENT"),
  STANDARD("STANDARD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceProjectType", listOf("REQUEST_PAYMENT", "STANDARD"))

    /**
     * "STANDARD" gives STANDARD, while "standard" or any other unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FreelanceProjectType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
