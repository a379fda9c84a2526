/*
 * Writes the two optional variables of SavedCombinedJobListingsQuery, first and page, into the
 * request JSON; the adapter only serializes. toJson hands off to writeVariables, which writes each
 * variable only when it is set.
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
import com.telvono.behancefoundation.SavedCombinedJobListingsQuery

object SavedCombinedJobListingsQuery_VariablesAdapter : Adapter<SavedCombinedJobListingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedCombinedJobListingsQuery {
    // Reading variables back is unsupported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedCombinedJobListingsQuery) {
    // Absent writes no key at all, while Present(null) writes an explicit null through nullable();
    // first = Present(20) with page absent yields just "first": 20.
    if (value.first is Optional.Present) {
      writer.name("first")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
