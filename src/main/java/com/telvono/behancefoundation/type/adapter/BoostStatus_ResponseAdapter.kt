/*
 * Converts BoostStatus enum values to and from their JSON string form, matching on each constant's
 * rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.BoostStatus

object BoostStatus_ResponseAdapter : com.apollographql.apollo3.api.Adapter<BoostStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BoostStatus {
    val rawValue = reader.nextString()!!
    // Any string that matches no constant's rawValue falls back to UNKNOWN__ instead of throwing.
    // The !! above throws if the reader yields null.
    return BoostStatus.values().find { it.rawValue == rawValue } ?: BoostStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BoostStatus
  ) {
    writer.value(value.rawValue)
  }
}
