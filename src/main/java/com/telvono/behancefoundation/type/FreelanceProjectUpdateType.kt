/*
 * Maps the schema enum FreelanceProjectUpdateType, whose only known value is PROPOSAL_COMPLETED.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceProjectUpdateType(
  val rawValue: String,
) {
  PROPOSAL_COMPLETED("PROPOSAL_COMPLETED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceProjectUpdateType", listOf("PROPOSAL_COMPLETED"))

    /**
     * Any string other than "PROPOSAL_COMPLETED" yields UNKNOWN__, and the comparison is exact.
     */
    fun safeValueOf(rawValue: String): FreelanceProjectUpdateType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
