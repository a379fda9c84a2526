/*
 * Serializes the four variables of JobDetailQuery into request JSON; writing is the only supported
 * direction, and every variable is written on each call because none is optional.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.JobDetailQuery
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter

object JobDetailQuery_VariablesAdapter : Adapter<JobDetailQuery> {
  /**
   * Variables are never parsed back, so fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobDetailQuery,
  ) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  /**
   * Expects an already opened JSON object and appends keys in the fixed order fullTimeJobId,
   * freelanceJobId, isFreelanceBrief, id.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobDetailQuery,
  ) {
    writer.name("fullTimeJobId")
    // fullTimeJobId goes through AnyAdapter, so its JSON form follows the runtime type of the
    // value rather than one fixed scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, `value`.fullTimeJobId)
    writer.name("freelanceJobId")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.freelanceJobId)
    writer.name("isFreelanceBrief")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isFreelanceBrief)
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.id)
  }
}
