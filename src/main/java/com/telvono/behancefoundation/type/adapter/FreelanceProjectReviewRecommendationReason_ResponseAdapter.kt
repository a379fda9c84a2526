/*
 * Decodes and encodes FreelanceProjectReviewRecommendationReason as a plain JSON string, pairing
 * each constant with its rawValue in both directions.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason

object FreelanceProjectReviewRecommendationReason_ResponseAdapter :
    Adapter<FreelanceProjectReviewRecommendationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceProjectReviewRecommendationReason {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // values() is scanned in declaration order, and the first constant with an equal rawValue
    // wins. An unmatched string falls back to UNKNOWN__.
    return FreelanceProjectReviewRecommendationReason.values().firstOrNull { it.rawValue == rawValue }
        ?: FreelanceProjectReviewRecommendationReason.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceProjectReviewRecommendationReason,
  ) {
    // Only the raw string is written, with no object wrapped around it.
    writer.value(value.rawValue)
  }
}
