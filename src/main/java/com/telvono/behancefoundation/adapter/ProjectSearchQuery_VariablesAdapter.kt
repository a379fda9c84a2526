/*
 * Writes the project search query's variables as JSON fields; reading them back always throws.
 * query, filter and after are Optional and are written only when Present, so Absent leaves the
 * field out rather than writing null. type and first are written unconditionally, in the order
 * query, type, filter, first, after.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ProjectSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object ProjectSearchQuery_VariablesAdapter : Adapter<ProjectSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery {
    // Variables are only ever serialized, so decoding them is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectSearchQuery,
  ) {
    // Writes only the fields; the enclosing JSON object must be opened and closed by the caller.
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectSearchQuery,
  ) {
        val queryOptional = value.query
        val afterOptional = value.after
        val filterOptional = value.filter
        // For an Absent query neither the name nor a value is written; present() unwraps the
        // Present value before AnyAdapter writes it.
        if (queryOptional is Optional.Present) {
          writer.name("query") 
          AnyAdapter.present().toJson(writer, customScalarAdapters, queryOptional)
        }
          

    // type is required and is always written, through the SearchType adapter.
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        if (filterOptional is Optional.Present) {
          writer.name("filter") 
          SearchResultFilter_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, filterOptional)
        }
          
    writer.name("first")
    // first is always written as a Long.
    LongAdapter.toJson(writer, customScalarAdapters, value.first)

        // With NullableStringAdapter, Optional.Present(null) writes "after": null, while
        // Optional.Absent writes no after field at all.
        if (afterOptional is Optional.Present) {
          writer.name("after") 
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterOptional)
        }
          }
}
