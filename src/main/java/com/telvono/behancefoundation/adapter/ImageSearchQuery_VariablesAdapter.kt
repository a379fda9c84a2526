package com.telvono.behancefoundation.adapter

import androidx.datastore.preferences.protobuf.a_2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter

/**
 * Writes the variables of ImageSearchQuery as a JSON object; this adapter has no reading side.
 */
object ImageSearchQuery_VariablesAdapter : Adapter<ImageSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageSearchQuery {
    // fromJson never returns normally, because these variables are input-only.
    throw a_2.f(
        reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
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
    val query = value.query
    val after = value.after
    val filter = value.filter
    // Optional variables are written only when present
    if (query is Optional.Present) {
      writer.name("query")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, query)
    }
    // type and first are always written, unlike the optional variables around them.
    writer.name("type")
    SearchType_ResponseAdapter.writeValue(writer, customScalarAdapters, value.type)
    // Present(null) writes an explicit null for filter, while Absent omits the key entirely.
    if (filter is Optional.Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchResultFilter_InputAdapter,
          false))).toJson(writer, customScalarAdapters, filter)
    }
    writer.name("first")
    Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.first)
    // after follows the same rule: Present(null) gives "after": null.
    if (after is Optional.Present) {
      writer.name("after")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, after)
    }
  }
}
