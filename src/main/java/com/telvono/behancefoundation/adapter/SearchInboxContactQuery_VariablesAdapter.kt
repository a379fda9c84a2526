/*
 * Writes the search query's variables as JSON fields for the request, and only writing is
 * supported.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxContactQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object SearchInboxContactQuery_VariablesAdapter : Adapter<SearchInboxContactQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery {
    // Variables are only sent with a request, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchInboxContactQuery) {
    // query, filter and after are Optional: Optional.Absent leaves the key out entirely, while
    // Present writes it. For example, after = Optional.Present("abc") writes "after":"abc", and
    // Optional.Absent writes no after key.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      SearchResultFilter_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.filter)
    }

    // type and first are not Optional, so both are written on every call.
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)

    // present() writes the value held inside Optional.Present.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
