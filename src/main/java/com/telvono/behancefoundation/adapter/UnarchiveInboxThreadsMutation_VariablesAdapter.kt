package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UnarchiveInboxThreadsMutation

public object UnarchiveInboxThreadsMutation_VariablesAdapter :
    Adapter<UnarchiveInboxThreadsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnarchiveInboxThreadsMutation = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnarchiveInboxThreadsMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * threadIds is not Optional, so it is written on every call with no presence check.
   */
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnarchiveInboxThreadsMutation,
  ) {
    // The key "threadIDs" differs in case from the property threadIds; the key is what gets sent.
    writer.v("threadIDs")
    Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.threadIds)
  }
}
