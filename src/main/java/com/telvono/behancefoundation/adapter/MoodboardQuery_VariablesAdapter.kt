/*
 * Serves MoodboardQuery variables through the Adapter interface, but only in one direction. toJson
 * writes the required id and, when present, after, while fromJson refuses to run.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.MoodboardQuery

object MoodboardQuery_VariablesAdapter : Adapter<MoodboardQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardQuery {
    // error() throws IllegalStateException, so any attempt to parse the variables back from JSON
    // fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MoodboardQuery
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Optional.Present holding null still writes the after key with a JSON null, because
    // NullableStringAdapter accepts null; only an absent value leaves the key out.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
