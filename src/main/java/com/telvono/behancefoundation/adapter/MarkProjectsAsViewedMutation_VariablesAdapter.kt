/*
 * Writes the one required variable of MarkProjectsAsViewedMutation, the entities list, into a JSON
 * object the caller has opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.MarkProjectsAsViewedMutation
import com.telvono.behancefoundation.type.adapter.ForYouFeedSeenEntity_InputAdapter

object MarkProjectsAsViewedMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkProjectsAsViewedMutation,
  ) {
    writer.name("entities")
    // obj() writes each list entry as a nested JSON object through
    // ForYouFeedSeenEntity_InputAdapter, and list() gathers the entries into an array.
    ForYouFeedSeenEntity_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.entities)
  }
}
