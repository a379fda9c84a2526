/*
 * Writes the moodboard query's two variables into an object the caller has opened: projectId as a
 * JSON number, then itemType through the enum's adapter. Both keys are always written, since
 * neither is optional.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserMoodboardsWithItemQuery
import com.telvono.behancefoundation.type.adapter.MoodboardContainsType_ResponseAdapter

object UserMoodboardsWithItemQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMoodboardsWithItemQuery,
  ) {
    writer.name("projectId")
    LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("itemType")
    MoodboardContainsType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemType)
  }
}
