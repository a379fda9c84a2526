/*
 * Mirrors the SearchType enum's six known values, from INBOX_MESSAGE to IMAGE, with UNKNOWN__ as
 * the fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(
  val rawValue: String,
) {
  INBOX_MESSAGE("INBOX_MESSAGE"),
  INBOX_THREAD("INBOX_THREAD"),
  PROJECT("PROJECT"),
  USER("USER"),
  MOODBOARD("MOODBOARD"),
  IMAGE("IMAGE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchType", listOf("INBOX_MESSAGE", "INBOX_THREAD", "PROJECT", "USER", "MOODBOARD", "IMAGE"))

    /**
     * Compares rawValue exactly, so "USER" yields USER while "User" yields UNKNOWN__, and no
     * string ever throws.
     */
    fun safeValueOf(rawValue: String): SearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
