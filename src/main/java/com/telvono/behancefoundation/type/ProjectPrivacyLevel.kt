/*
 * Mirrors the ProjectPrivacyLevel enum, whose known-value list is empty, leaving UNKNOWN__ as its
 * only constant.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class ProjectPrivacyLevel(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProjectPrivacyLevel", listOf())

    /**
     * Any string, whether it matches or not, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProjectPrivacyLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
