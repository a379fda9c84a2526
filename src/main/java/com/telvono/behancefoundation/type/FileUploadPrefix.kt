/*
 * Maps the schema enum FileUploadPrefix to Kotlin constants. UNKNOWN__ is kept out of the schema
 * value list.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FileUploadPrefix(
  val rawValue: String,
) {
  INBOX_FILE_ATTACHMENT("INBOX_FILE_ATTACHMENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FileUploadPrefix", listOf("INBOX_FILE_ATTACHMENT"))

    /**
     * The match is exact and case-sensitive, so "inbox_file_attachment" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FileUploadPrefix = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
