/*
 * Writes the variables of a profile moodboards query as JSON, and fromJson always throws because
 * these variables are only sent. writeVariables checks id, first and after in that order. It emits
 * each key only when its Optional is Present, so an Absent value leaves no trace in the JSON.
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
import com.telvono.behancefoundation.ProfileMoodboardsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object ProfileMoodboardsQuery_VariablesAdapter : Adapter<ProfileMoodboardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMoodboardsQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileMoodboardsQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileMoodboardsQuery
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional and nullable() lets Present(null) be written as JSON null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // For example, an Absent first writes nothing, Present(10) writes "first": 10, and
      // Present(null) writes "first": null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      // NullableStringAdapter already accepts null, so only present() is needed to unwrap the
      // Optional.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
