/*
 * Mirrors the MoodboardContainsType enum with three known values, PROJECT, MODULE and GRID_ITEM,
 * plus UNKNOWN__.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class MoodboardContainsType(
  val rawValue: String,
) {
  PROJECT("PROJECT"),
  MODULE("MODULE"),
  GRID_ITEM("GRID_ITEM"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MoodboardContainsType", listOf("PROJECT", "MODULE", "GRID_ITEM"))

    /**
     * Matches rawValue exactly, so "MODULE" maps to MODULE and "module" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MoodboardContainsType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
