/*
 * Writes the archive mutation's variables as name/value pairs into an object the caller has
 * already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.telvono.behancefoundation.ArchiveInboxThreadsMutation

object ArchiveInboxThreadsMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArchiveInboxThreadsMutation,
  ) {
    writer.name("threadIDs")
    // threadIDs is always written, as a JSON array of strings; an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.threadIDs)
  }
}
