/*
 * Maps the three schema listing statuses ACTIVE, CLOSED and EXPIRED to constants; UNKNOWN__ is a
 * client-side extra left out of the EnumType list.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class CombinedJobListingStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  CLOSED("CLOSED"),
  EXPIRED("EXPIRED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CombinedJobListingStatus",
      listOf(
        "ACTIVE",
        "CLOSED",
        "EXPIRED",
      )
    )
  }
}
