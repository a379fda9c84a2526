/*
 * Serializes the variables of ApplyToJobMutation into JSON for a request, and refuses to read them
 * back, since input types only flow outward. The id and an optional message go out as name/value
 * pairs into an object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.ApplyToJobMutation

object ApplyToJobMutation_VariablesAdapter : Adapter<ApplyToJobMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyToJobMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyToJobMutation
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent message leaves the key out entirely rather than writing null, so the server
    // receives no message field at all.
    if (value.message is Optional.Present) {
      writer.name("message")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
