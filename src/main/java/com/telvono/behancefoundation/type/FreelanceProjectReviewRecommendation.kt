/*
 * Maps the schema enum FreelanceProjectReviewRecommendation, whose known value list is empty, so
 * UNKNOWN__ is its only constant.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.EnumType

enum class FreelanceProjectReviewRecommendation(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FreelanceProjectReviewRecommendation", listOf())

    /**
     * Every input string therefore yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FreelanceProjectReviewRecommendation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
