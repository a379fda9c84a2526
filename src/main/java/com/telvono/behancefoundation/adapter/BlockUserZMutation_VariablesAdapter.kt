/*
 * Serializes the variables of BlockUserZMutation into a JSON object the caller has already opened.
 * toJson only forwards to writeVariables, and fromJson always throws because these variables are
 * written and never read back.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.BlockUserZMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object BlockUserZMutation_VariablesAdapter : Adapter<BlockUserZMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlockUserZMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserZMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserZMutation,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes "userId":null. For example,
    // Present(42) writes "userId":42, and Absent leaves the object empty.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // present() unwraps the Optional, and nullable() lets a Present(null) be written as JSON
      // null instead of reaching the non-null IntAdapter.
      IntAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
