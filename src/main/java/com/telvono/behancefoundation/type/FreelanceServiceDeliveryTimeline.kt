package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceServiceDeliveryTimeline(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceServiceDeliveryTimeline", listOf())

    fun safeValueOf(rawValue: String): FreelanceServiceDeliveryTimeline = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
