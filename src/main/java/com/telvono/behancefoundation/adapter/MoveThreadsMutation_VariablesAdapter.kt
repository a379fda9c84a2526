/*
 * Writes the MoveThreadsMutation variables into request JSON; this adapter has no read direction.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MoveThreadsMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

object MoveThreadsMutation_VariablesAdapter : Adapter<MoveThreadsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveThreadsMutation {
    // Always throws IllegalStateException, because this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoveThreadsMutation,
  ) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  /**
   * Expects an open JSON object and writes boxLocation before threadIds, both on every call.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoveThreadsMutation,
  ) {
    writer.name("boxLocation")
    // The enum is written as its raw string value
    writer.value(`value`.boxLocation.rawValue)
    writer.name("threadIds")
    // threadIds uses StringAdapter.list() without a nullable wrapper, so the list and each id are
    // written as plain non-null strings, for example ["t1", "t2"].
    StringAdapter.list().toJson(writer, customScalarAdapters, `value`.threadIds)
  }
}
