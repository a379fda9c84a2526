/*
 * Maps the schema enum FreelanceBriefStatus. CREATED is its only known value, and UNKNOWN__
 * catches the rest.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceBriefStatus(
  val rawValue: String,
) {
  CREATED("CREATED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceBriefStatus", listOf("CREATED"))

    /**
     * "CREATED" yields CREATED, while anything else, including "created", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FreelanceBriefStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
