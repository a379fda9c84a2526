/*
 * Writes the single moodboardId variable into an object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.BasicMoodboardInfoQuery

object BasicMoodboardInfoQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BasicMoodboardInfoQuery,
  ) {
    writer.name("moodboardId")
    // moodboardId goes out as an array of numbers, so a single id 42 is written as [42], not 42.
    LongAdapter.list().toJson(writer, customScalarAdapters, value.moodboardId)
  }
}
