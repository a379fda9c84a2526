/*
 * Maps JobStatus to the string the server sends and back, keeping the enum total by routing
 * unmatched strings to UNKNOWN__.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.JobStatus

object JobStatus_ResponseAdapter : Adapter<JobStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobStatus {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // values() is scanned on each call, and the first constant whose rawValue equals the read
    // string is returned.
    return JobStatus.values().firstOrNull { it.rawValue == rawValue }
        ?: JobStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobStatus,
  ) {
    writer.value(value.rawValue)
  }
}
