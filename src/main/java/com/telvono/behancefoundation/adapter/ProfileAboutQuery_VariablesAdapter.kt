/*
 * Writes the variables of a profile about query as JSON, and that query has a single optional
 * variable, id. toJson goes through writeVariables, and fromJson always throws because these
 * variables are never parsed. When id is Absent, no key is written.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.ProfileAboutQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object ProfileAboutQuery_VariablesAdapter : Adapter<ProfileAboutQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAboutQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileAboutQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileAboutQuery
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional and nullable() accepts a null Long. For example,
      // Present(42) writes "id": 42 and Present(null) writes "id": null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
