/*
 * Serializes the variables of JobApplyFulltimeInfoQuery into request JSON; this adapter only
 * writes, and userId is its single variable.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.JobApplyFulltimeInfoQuery
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter

object JobApplyFulltimeInfoQuery_VariablesAdapter : Adapter<JobApplyFulltimeInfoQuery> {
  /**
   * Variables are never read back, so any call to fromJson throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobApplyFulltimeInfoQuery,
  ) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  /**
   * Writes only the name/value pair without enclosing braces, so the writer must already be inside
   * an open JSON object; userId always goes out as a Long.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobApplyFulltimeInfoQuery,
  ) {
    writer.name("userId")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.userId)
  }
}
