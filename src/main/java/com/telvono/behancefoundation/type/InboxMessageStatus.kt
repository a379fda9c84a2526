/*
 * Mirrors the InboxMessageStatus GraphQL enum: one known value, ACTIVE_ONLY, plus an UNKNOWN__
 * fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class InboxMessageStatus(
  val rawValue: String,
) {
  ACTIVE_ONLY("ACTIVE_ONLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InboxMessageStatus", listOf("ACTIVE_ONLY"))

    /**
     * The rawValue match is case-sensitive, so "active_only" yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): InboxMessageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
