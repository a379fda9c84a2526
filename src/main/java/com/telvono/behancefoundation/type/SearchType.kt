package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(
  val rawValue: String,
) {
  INBOX_MESSAGE("INBOX_MESSAGE"),
  INBOX_THREAD("INBOX_THREAD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchType", listOf("INBOX_MESSAGE", "INBOX_THREAD"))

    fun safeValueOf(rawValue: String): SearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
