/*
 * Serializes the optional id variable of UserProfileDataQuery into an open JSON object. toJson
 * delegates to writeVariables, and fromJson always throws because these variables are only written
 * out.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserProfileDataQuery
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

public object UserProfileDataQuery_VariablesAdapter : Adapter<UserProfileDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileDataQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileDataQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProfileDataQuery,
  ) {
    // Absent writes nothing and leaves the caller's object empty, whereas Present(null) writes
    // "id":null, so an explicit null is sent. Present(5L) writes "id":5.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, and nullable() lets a null inside it be written as JSON
      // null instead of reaching the non-null LongAdapter.
      LongAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
