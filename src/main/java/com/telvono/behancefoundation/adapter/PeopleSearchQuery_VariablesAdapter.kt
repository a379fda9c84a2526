/*
 * Turns the variables of a people search query into JSON for a request and refuses to read them
 * back. toJson hands off to writeVariables, which writes keys in a fixed order: query, type,
 * filter, first, after. The Optional fields query, filter and after are written only when Present,
 * so an Absent value leaves its key out entirely. type and first are not Optional and are always
 * written between them.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.PeopleSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object PeopleSearchQuery_VariablesAdapter : Adapter<PeopleSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleSearchQuery {
    // Variables only flow outward, so any attempt to parse them throws an IllegalStateException
    // through error.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PeopleSearchQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PeopleSearchQuery
  ) {
    // An Absent query writes no "query" key at all. Present(null) still writes the key, and
    // NullableAnyAdapter gives it a JSON null value.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    writer.name("type")
    // type has no Optional wrapper, so it is written unconditionally, even when every optional
    // field around it is Absent.
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, and obj wraps the input-object adapter so the filter is
      // written as a nested JSON object under "filter".
      SearchResultFilter_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.after is Optional.Present) {
      writer.name("after")
      // The after string is nullable, so Present(null) writes "after": null, while Absent omits
      // the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
