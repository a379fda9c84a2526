/*
 * Writes FetchThreadQuery's variables into an already open JSON object: a required threadID and an
 * optional after value. toJson just calls writeVariables, and fromJson throws because these
 * variables are never parsed.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchThreadQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

public object FetchThreadQuery_VariablesAdapter : Adapter<FetchThreadQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchThreadQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchThreadQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchThreadQuery,
  ) {
    // The JSON key is "threadID" while the property is threadId, so renaming either side changes
    // what is sent.
    writer.name("threadID")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    // Absent omits "after" entirely, while Present("x") writes "after":"x".
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
