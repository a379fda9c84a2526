/*
 * Writes the id, first and after variables of GetProfileWorkProjectsQuery into request JSON;
 * fromJson always throws IllegalStateException, and toJson defers to writeVariables. Each variable
 * is emitted only when it is Optional.Present, so for example id present, first absent and after
 * present yields the keys id and after only.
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
import com.telvono.behancefoundation.GetProfileWorkProjectsQuery
import com.apollographql.apollo3.api.present

object GetProfileWorkProjectsQuery_VariablesAdapter : Adapter<GetProfileWorkProjectsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProfileWorkProjectsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProfileWorkProjectsQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProfileWorkProjectsQuery
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // first uses the same nullable Long adapter as id, so Optional.Present(null) is written as
      // an explicit JSON null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
