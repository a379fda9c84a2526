/*
 * Writes the id variable of RemoveSavedJobMutation as a JSON long under the name "id", inside an
 * object the caller opens.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.RemoveSavedJobMutation

object RemoveSavedJobMutation_VariablesAdapter : Adapter<RemoveSavedJobMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSavedJobMutation {
    // Parsing variables is not supported, so calling fromJson always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSavedJobMutation) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
