/*
 * Maps the seven schema values of AvailabilityTimelineOption to constants whose rawValue equals
 * the constant name, plus UNKNOWN__, which the EnumType leaves out.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class AvailabilityTimelineOption(
    val rawValue: String
) {
  within_next_few_weeks("within_next_few_weeks"),
  within_three_months("within_three_months"),
  three_to_six_months("three_to_six_months"),
  over_six_months("over_six_months"),
  now("now"),
  in_a_month("in_a_month"),
  over_a_month("over_a_month"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keeps the same seven strings in the same order as the constants above, without UNKNOWN__.
     */
    val type: EnumType = EnumType("AvailabilityTimelineOption", listOf("within_next_few_weeks",
        "within_three_months", "three_to_six_months", "over_six_months", "now",
        "in_a_month", "over_a_month"))
  }
}
