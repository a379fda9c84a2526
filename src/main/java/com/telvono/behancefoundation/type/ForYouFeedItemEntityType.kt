package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class ForYouFeedItemEntityType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ForYouFeedItemEntityType", listOf())

    fun safeValueOf(rawValue: String): ForYouFeedItemEntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
