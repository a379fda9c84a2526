/*
 * Serializes the variables of MoodboardSearchQuery into request JSON; it writes type and first on
 * every call and adds query, filter and after only when each Optional is Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MoodboardSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object MoodboardSearchQuery_VariablesAdapter : Adapter<MoodboardSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodboardSearchQuery {
    // Reading variables is unsupported, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoodboardSearchQuery,
  ) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  /**
   * Keys are appended to an already open object in the order query, type, filter, first, after;
   * for example, with query and filter Absent and after Present, only type, first and after
   * appear.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoodboardSearchQuery,
  ) {
    if (`value`.query is Optional.Present) {
      writer.name("query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, `value`.query)
    }
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.type)
    // filter is wrapped three times: present() unwraps the Optional, nullable() writes JSON null
    // for Present(null), and obj(false) writes the braces around the fields that
    // SearchResultFilter_InputAdapter emits.
    if (`value`.filter is Optional.Present) {
      writer.name("filter")
      SearchResultFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.filter)
    }
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.first)
    if (`value`.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.after)
    }
  }
}
