/*
 * Serializes the variables of GetProfileVideosQuery into the request JSON; reading them back is
 * not supported, and fromJson always throws IllegalStateException. toJson only forwards to
 * writeVariables, which writes a key solely for variables wrapped in Optional.Present, so
 * Optional.Absent variables are left out of the payload. It writes bare name and value pairs, so
 * the caller must already have opened the enclosing JSON object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.telvono.behancefoundation.GetProfileVideosQuery
import com.telvono.behancefoundation.type.adapter.LivestreamQueryableStatus_ResponseAdapter
import com.apollographql.apollo3.api.present

object GetProfileVideosQuery_VariablesAdapter : Adapter<GetProfileVideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProfileVideosQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProfileVideosQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProfileVideosQuery
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, and nullable() lets Optional.Present(null) be sent as an
      // explicit "id": null, which differs from omitting the key.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // state is a nullable list whose elements are each written by
      // LivestreamQueryableStatus_ResponseAdapter; a present null list is written as JSON null.
      LivestreamQueryableStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.state)
    }
  }
}
