/*
 * Writes all three required variables of LoggedOutFeedQuery, categories, excludeProjectIds and
 * count, into an already opened JSON object on every call.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.LoggedOutFeedQuery

object LoggedOutFeedQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggedOutFeedQuery,
  ) {
    writer.name("categories")
    // list() writes each list as a JSON array with one element per entry, using the element
    // adapter; an empty list gives an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.categories)
    writer.name("excludeProjectIds")
    LongAdapter.list().toJson(writer, customScalarAdapters, value.excludeProjectIds)
    writer.name("count")
    LongAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
