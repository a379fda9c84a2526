/*
 * Writes the variables of GetProfileAppreciatedProjectsQuery into request JSON. Each of id, first
 * and after is an Optional: an Absent value is left out of the output entirely, while a Present
 * value is written under its key even when it holds null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.GetProfileAppreciatedProjectsQuery

object GetProfileAppreciatedProjectsQuery_VariablesAdapter : Adapter<GetProfileAppreciatedProjectsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProfileAppreciatedProjectsQuery {
    // Variables are only serialized, never parsed, so any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileAppreciatedProjectsQuery) {
    // For example, id = Optional.Present(null) writes "id": null, whereas Optional.Absent writes
    // no id key at all.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional and nullable() lets the inner Long be null, and both
      // numeric variables use this same chain.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      // after is a nullable string, so NullableStringAdapter takes the place of the
      // LongAdapter.nullable() pair.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
