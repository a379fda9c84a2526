/*
 * Writes recipientIds and an optional paginationToken for FetchThreadByRecipientIdsQuery into an
 * object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.FetchThreadByRecipientIdsQuery

object FetchThreadByRecipientIdsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchThreadByRecipientIdsQuery,
  ) {
    writer.name("recipientIds")
    // The list is always written, and because nullable() wraps each element, listOf(7, null) goes
    // out as [7,null].
    LongAdapter.nullable().list().toJson(writer, customScalarAdapters, value.recipientIds)
    // Without a Present token the key is omitted altogether rather than sent as null.
    if (value.paginationToken is Optional.Present) {
      writer.name("paginationToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paginationToken)
    }
  }
}
