/*
 * Mirrors the ProfileTabTitle enum: MILESTONES and SERVICES, plus UNKNOWN__ for values not listed.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class ProfileTabTitle(
  val rawValue: String,
) {
  MILESTONES("MILESTONES"),
  SERVICES("SERVICES"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProfileTabTitle", listOf("MILESTONES", "SERVICES"))

    /**
     * Scans values() in order, so "SERVICES" returns SERVICES and any unlisted string returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProfileTabTitle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
