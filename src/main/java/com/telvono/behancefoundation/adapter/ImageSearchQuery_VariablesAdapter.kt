/*
 * Writes the variables of ImageSearchQuery as JSON name/value pairs for a request and has no
 * reading direction, since fromJson always throws. write emits type and first every time, and
 * emits query, filter and after only when they hold Optional.Present, in the order query, type,
 * filter, first, after.
 */
package com.telvono.behancefoundation.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ImageSearchQuery_VariablesAdapter : Adapter<ImageSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageSearchQuery {
    // Reading these variables from JSON is not supported, so every call ends in this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSearchQuery,
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageSearchQuery,
  ) {
    // Copied to locals so the smart casts to Optional.Present below apply. For example, with query
    // and filter absent and after holding a cursor, only type, first and after are written.
    val query = value.query
    val after = value.after
    val filter = value.filter
    // Optional variables are written only when present
    if (query is Optional.Present) {
      writer.name("query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, query)
    }
    // type and first are not Optional and are always written.
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, so the inner adapter receives the filter value itself.
      SearchResultFilter_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, filter)
    }
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }
}
