/*
 * Maps the schema enum InboxHireMeType, whose known values are FREELANCE and FULLTIME.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class InboxHireMeType(
  val rawValue: String,
) {
  FREELANCE("FREELANCE"),
  FULLTIME("FULLTIME"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InboxHireMeType", listOf("FREELANCE", "FULLTIME"))

    /**
     * "FULLTIME" yields FULLTIME, and any unlisted string, "FULL_TIME" among them, yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InboxHireMeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
