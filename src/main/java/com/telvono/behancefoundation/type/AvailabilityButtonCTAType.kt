/*
 * Maps the two schema values of AvailabilityButtonCTAType to constants; the EnumType list leaves
 * out UNKNOWN__, which exists only on the client.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class AvailabilityButtonCTAType(
    val rawValue: String
) {
  hire_me("hire_me"),
  hire_us("hire_us"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AvailabilityButtonCTAType", listOf(
        "hire_me", "hire_us"))
  }
}
