/*
 * Mirrors an enum whose schema value list is empty, so UNKNOWN__ is its only constant.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class InboxThreadMessageType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InboxThreadMessageType", listOf())

    /**
     * Because only UNKNOWN__ is defined, every input string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InboxThreadMessageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
