package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceServiceDeliveryTime(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceServiceDeliveryTime", listOf())

    fun safeValueOf(rawValue: String): FreelanceServiceDeliveryTime = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
