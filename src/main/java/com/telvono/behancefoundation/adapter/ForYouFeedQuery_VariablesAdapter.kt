/*
 * Writes a ForYouFeedQuery's variables into a JsonWriter that is already inside an object: count
 * first, then excludeProjectIds.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.ForYouFeedQuery

object ForYouFeedQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForYouFeedQuery,
  ) {
    writer.name("count")
    LongAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("excludeProjectIds")
    // Both keys are always written; list() makes each id one JSON number in an array.
    LongAdapter.list().toJson(writer, customScalarAdapters, value.excludeProjectIds)
  }
}
