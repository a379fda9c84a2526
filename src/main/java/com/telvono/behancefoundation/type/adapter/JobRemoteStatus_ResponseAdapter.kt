/*
 * Converts JobRemoteStatus to and from the string token in a GraphQL payload, reading one string
 * in fromJson and writing one in toJson.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.JobRemoteStatus

object JobRemoteStatus_ResponseAdapter : Adapter<JobRemoteStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobRemoteStatus {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // firstOrNull returns null when no rawValue matches, and the elvis operator turns that null
    // into UNKNOWN__.
    return JobRemoteStatus.values().firstOrNull { it.rawValue == rawValue }
        ?: JobRemoteStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobRemoteStatus,
  ) {
    writer.value(value.rawValue)
  }
}
