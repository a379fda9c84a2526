/*
 * Maps the schema enum FreelanceServiceDeliveryTimeline to the same five raw strings as
 * FreelanceServiceDeliveryTime, with UNKNOWN__ as the fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceServiceDeliveryTimeline(
  val rawValue: String,
) {
  LESS_THAN_A_WEEK("LESS_THAN_A_WEEK"),
  WITHIN_1_TO_2_WEEKS("WITHIN_1_TO_2_WEEKS"),
  WITHIN_1_MONTH("WITHIN_1_MONTH"),
  WITHIN_2_MONTHS("WITHIN_2_MONTHS"),
  WITHIN_3_MONTHS("WITHIN_3_MONTHS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceServiceDeliveryTimeline",
        listOf("LESS_THAN_A_WEEK", "WITHIN_1_TO_2_WEEKS", "WITHIN_1_MONTH", "WITHIN_2_MONTHS", "WITHIN_3_MONTHS"))

    /**
     * "WITHIN_1_MONTH" gives WITHIN_1_MONTH, while an unlisted string such as "WITHIN_6_MONTHS"
     * gives UNKNOWN__, since the match is exact.
     */
    fun safeValueOf(rawValue: String): FreelanceServiceDeliveryTimeline = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
