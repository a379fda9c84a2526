/*
 * Serializes SetUserFlagMutation's single flag variable as a name/value pair into a JSON object
 * that the caller opens and closes. toJson delegates to writeVariables, and fromJson always throws
 * because this type is used only as input.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.SetUserFlagMutation
import com.apollographql.apollo3.api.StringAdapter

public object SetUserFlagMutation_VariablesAdapter : Adapter<SetUserFlagMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserFlagMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserFlagMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserFlagMutation,
  ) {
    // flag is required, so the key is always written; for example, flag "x" yields "flag":"x".
    writer.name("flag")
    StringAdapter.toJson(writer, customScalarAdapters, value.flag)
  }
}
