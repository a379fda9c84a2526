/*
 * Writes DeleteInboxThreadsMutation's single variable into a JSON object that the caller has
 * already opened. toJson delegates to writeVariables, and fromJson throws because this adapter is
 * only used for writing.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.DeleteInboxThreadsMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

public object DeleteInboxThreadsMutation_VariablesAdapter :
    Adapter<DeleteInboxThreadsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteInboxThreadsMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteInboxThreadsMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteInboxThreadsMutation,
  ) {
    // threadIDs is not wrapped in Optional, so this key is written on every call. An empty list
    // writes "threadIDs":[], and ["a","b"] writes "threadIDs":["a","b"].
    writer.name("threadIDs")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.threadIDs)
  }
}
