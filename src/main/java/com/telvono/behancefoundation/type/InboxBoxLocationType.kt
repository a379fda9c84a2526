/*
 * Maps the schema enum InboxBoxLocationType, whose known values are INBOX and MESSAGE_REQUESTS,
 * with UNKNOWN__ as the fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class InboxBoxLocationType(
  val rawValue: String,
) {
  INBOX("INBOX"),
  MESSAGE_REQUESTS("MESSAGE_REQUESTS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("InboxBoxLocationType", listOf("INBOX", "MESSAGE_REQUESTS"))

    /**
     * "INBOX" gives INBOX, while "Inbox" gives UNKNOWN__ because the match is case-sensitive.
     */
    fun safeValueOf(rawValue: String): InboxBoxLocationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
