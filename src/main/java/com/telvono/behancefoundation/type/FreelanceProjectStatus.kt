/*
 * Maps the schema enum FreelanceProjectStatus, which lists eight known values. The schema itself
 * defines a value named UNKNOWN, and that constant is separate from the fallback UNKNOWN__, which
 * the schema list leaves out.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceProjectStatus(
  val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  ACTIVE("ACTIVE"),
  CANCELED("CANCELED"),
  COMPLETE("COMPLETE"),
  DECLINED("DECLINED"),
  DISCARDED("DISCARDED"),
  NEW("NEW"),
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceProjectStatus", listOf("ACCEPTED", "ACTIVE", "CANCELED", "COMPLETE", "DECLINED", "DISCARDED", "NEW", "UNKNOWN"))

    /**
     * "UNKNOWN" yields UNKNOWN, while an unlisted string such as "ARCHIVED" yields UNKNOWN__, and
     * so does "UNKNOWN__" itself.
     */
    fun safeValueOf(rawValue: String): FreelanceProjectStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
