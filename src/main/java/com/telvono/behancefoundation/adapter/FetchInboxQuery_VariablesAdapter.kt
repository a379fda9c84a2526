/*
 * Writes the variables of FetchInboxQuery into an object the caller has opened: archive is always
 * written, while paginationToken, boxLocation and includeFlagged appear only when the caller set
 * them.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.FetchInboxQuery
import com.telvono.behancefoundation.type.adapter.InboxBoxLocationType_ResponseAdapter

object FetchInboxQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchInboxQuery,
  ) {
    // Optional.Absent leaves the key out; Optional.Present(null) writes "paginationToken": null,
    // because NullableStringAdapter accepts null.
    if (value.paginationToken is Optional.Present) {
      writer.name("paginationToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paginationToken)
    }
    writer.name("archive")
    // archive is required and is written as a plain boolean between the optional values.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.archive)
    if (value.boxLocation is Optional.Present) {
      writer.name("boxLocation")
      // nullable() sits inside present(), so a present null boxLocation is written as JSON null
      // rather than skipped.
      InboxBoxLocationType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.boxLocation)
    }
    if (value.includeFlagged is Optional.Present) {
      writer.name("includeFlagged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeFlagged)
    }
  }
}
