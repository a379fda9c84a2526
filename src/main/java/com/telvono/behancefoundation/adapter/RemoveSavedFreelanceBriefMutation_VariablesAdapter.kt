/*
 * Writes the single id variable of RemoveSavedFreelanceBriefMutation as a JSON long, inside an
 * object the caller opens. Reading the variables back is not supported.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.RemoveSavedFreelanceBriefMutation

object RemoveSavedFreelanceBriefMutation_VariablesAdapter : Adapter<RemoveSavedFreelanceBriefMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedFreelanceBriefMutation {
    // Variables only travel out in requests, so any call to fromJson throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedFreelanceBriefMutation) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
