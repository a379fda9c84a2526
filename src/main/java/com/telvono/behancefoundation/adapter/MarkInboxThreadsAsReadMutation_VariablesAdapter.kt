/*
 * Emits MarkInboxThreadsAsReadMutation's threadIDs variable as a JSON array inside an object
 * opened by the caller. toJson simply calls writeVariables, and fromJson throws
 * IllegalStateException on any call because these variables are only serialized.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MarkInboxThreadsAsReadMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

public object MarkInboxThreadsAsReadMutation_VariablesAdapter :
    Adapter<MarkInboxThreadsAsReadMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkInboxThreadsAsReadMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkInboxThreadsAsReadMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkInboxThreadsAsReadMutation,
  ) {
    // The key is always written because threadIDs is required. list() writes each element in list
    // order, so ["t1","t2"] becomes "threadIDs":["t1","t2"] and an empty list becomes [].
    writer.name("threadIDs")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.threadIDs)
  }
}
