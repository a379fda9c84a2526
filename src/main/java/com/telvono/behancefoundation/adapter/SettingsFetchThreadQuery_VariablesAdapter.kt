/*
 * Writes the thread query's single variable, threadID, as a JSON string under that one key, into
 * an object the caller has already opened; the key is always written.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SettingsFetchThreadQuery

object SettingsFetchThreadQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SettingsFetchThreadQuery,
  ) {
    writer.name("threadID")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadID)
  }
}
