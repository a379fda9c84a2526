/*
 * Maps the schema enum ForYouFeedItemEntityType, whose only known value is PROJECT, with UNKNOWN__
 * as the fallback.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class ForYouFeedItemEntityType(
  val rawValue: String,
) {
  PROJECT("PROJECT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ForYouFeedItemEntityType", listOf("PROJECT"))

    /**
     * "PROJECT" yields PROJECT, and any other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ForYouFeedItemEntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
