/*
 * Decodes a JSON string into the JobType whose rawValue equals it and encodes a JobType back as
 * its rawValue string.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.JobType

@Suppress("OPT_IN_ANNOTATION")
object JobType_ResponseAdapter : Adapter<JobType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobType {
    // The !! throws NullPointerException if the reader yields null, so a JSON null never reaches
    // the lookup.
    val rawValue = reader.nextString()!!
    // Unrecognized raw values map to UNKNOWN__
    return JobType.values().find { it.rawValue == rawValue } ?: JobType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobType,
  ) {
    writer.value(value.rawValue)
  }
}
