/*
 * Writes the two variables of ReplyToFreelanceProjectReviewMutation, id as a long and reply as a
 * string, inside an object the caller opens. Reading the variables back always throws.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ReplyToFreelanceProjectReviewMutation

object ReplyToFreelanceProjectReviewMutation_VariablesAdapter : Adapter<ReplyToFreelanceProjectReviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyToFreelanceProjectReviewMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyToFreelanceProjectReviewMutation) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("reply")
    // StringAdapter writes a non-null string, so reply must be present here, unlike the nullable
    // reply in the response.
    StringAdapter.toJson(writer, customScalarAdapters, value.reply)
  }
}
