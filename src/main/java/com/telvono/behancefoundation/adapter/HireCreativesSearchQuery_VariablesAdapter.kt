/*
 * Writes the variables of a HireCreativesSearchQuery as name/value pairs into a JSON object the
 * caller has already opened. The required values, type and first, are written on every call. The
 * Optional ones, query, filter and after, are written only when present, so an absent value leaves
 * its key out entirely instead of sending null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.HireCreativesSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter

object HireCreativesSearchQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HireCreativesSearchQuery,
  ) {
    // Checking for Optional.Present before writing the name keeps the key and its value together.
    // present() then unwraps the value, and AnyAdapter writes it in whatever JSON shape it holds.
    if (value.query is Optional.Present) {
      writer.name("query")
      AnyAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // obj() writes the filter as a nested JSON object through SearchResultFilter_InputAdapter.
      SearchResultFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
