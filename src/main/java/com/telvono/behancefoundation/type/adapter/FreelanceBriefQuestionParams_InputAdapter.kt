/*
 * Writes the single required briefId field of FreelanceBriefQuestionParams as a JSON number,
 * inside an object the caller has already opened. fromJson always throws because this input type
 * is never decoded.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceBriefQuestionParams
import com.apollographql.apollo3.api.IntAdapter

object FreelanceBriefQuestionParams_InputAdapter : com.apollographql.apollo3.api.Adapter<FreelanceBriefQuestionParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceBriefQuestionParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceBriefQuestionParams
  ) {
    writer.name("briefId")
    // There are no Optional fields, so the output is always exactly one key, e.g. "briefId": 42.
    IntAdapter.toJson(writer, customScalarAdapters, value.briefId)
  }
}
