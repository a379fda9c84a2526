package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SearchInboxContactQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter

object SearchInboxContactQuery_VariablesAdapter : Adapter<SearchInboxContactQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInboxContactQuery {
    // These variables are only ever serialized. Reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchInboxContactQuery) {
    // An absent Optional writes no key at all, which is different from writing an explicit null.
    if (value.query is Optional.Present) {
      writer.v("query")
      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters, value.query)
    }

    if (value.filter is Optional.Present) {
      writer.v("filter")
      Adapters.d(Adapters.b(Adapters.c(SearchResultFilter_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
    }

    // type and first are not Optional, so their keys are always written, even when query, filter
    // and after are left out.
    writer.v("type")
    SearchType_ResponseAdapter.writeValue(writer, customScalarAdapters, value.type)

    writer.v("first")
    Adapters.c.toJson(writer, customScalarAdapters, value.first)

    if (value.after is Optional.Present) {
      writer.v("after")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, value.after)
    }
  }
}
