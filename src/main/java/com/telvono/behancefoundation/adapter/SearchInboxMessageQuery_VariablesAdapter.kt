/*
 * Writes the variables of SearchInboxMessageQuery as JSON and works only in that direction, since
 * fromJson always throws IllegalStateException. The optional variables query, filter and after are
 * written only when they are Optional.Present, while type and first are always written, so an
 * absent optional leaves its key out entirely instead of sending null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxMessageQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

public object SearchInboxMessageQuery_VariablesAdapter : Adapter<SearchInboxMessageQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInboxMessageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInboxMessageQuery,
  ) {
    // Each optional adapter is a nullable adapter wrapped with present(), so
    // Optional.Present(null) still writes the key with a JSON null value, while Optional.Absent
    // skips the key.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      SearchResultFilter_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // type and first have no Optional check and are always sent; first is written through
    // LongAdapter, so first = 20 gives "first": 20.
    writer.name("type")
    SearchType_ResponseAdapter.toJson(writer,customScalarAdapters, value.type)
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
