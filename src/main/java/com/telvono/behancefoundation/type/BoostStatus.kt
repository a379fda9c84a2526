/*
 * Maps the six schema BoostStatus values to constants with matching rawValue strings; UNKNOWN__ is
 * a client-side extra and is left out of the EnumType list.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class BoostStatus(
    val rawValue: String
) {
  PENDING_REVIEW("PENDING_REVIEW"),
  APPROVED("APPROVED"),
  REJECTED("REJECTED"),
  ACTIVE("ACTIVE"),
  CANCELLED("CANCELLED"),
  COMPLETE("COMPLETE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BoostStatus", listOf("PENDING_REVIEW", "APPROVED", "REJECTED",
        "ACTIVE", "CANCELLED", "COMPLETE"))
  }
}
