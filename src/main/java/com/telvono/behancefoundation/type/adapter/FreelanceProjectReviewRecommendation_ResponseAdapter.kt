/*
 * Converts FreelanceProjectReviewRecommendation between the server's string form and the enum,
 * reading with fromJson and writing with toJson.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation

object FreelanceProjectReviewRecommendation_ResponseAdapter :
    Adapter<FreelanceProjectReviewRecommendation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceProjectReviewRecommendation {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Reaching this point needs a non-null string, since the !! above throws on null. Unknown
    // strings then map to UNKNOWN__.
    return FreelanceProjectReviewRecommendation.values().firstOrNull { it.rawValue == rawValue }
        ?: FreelanceProjectReviewRecommendation.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceProjectReviewRecommendation,
  ) {
    // Writes the same rawValue that fromJson compares against, as a bare string.
    writer.value(value.rawValue)
  }
}
