/*
 * Maps a JSON string to the LivestreamQueryableStatus whose rawValue matches it, and writes a
 * status back as its rawValue string.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.LivestreamQueryableStatus

@Suppress("OPT_IN_ANNOTATION")
object LivestreamQueryableStatus_ResponseAdapter : Adapter<LivestreamQueryableStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivestreamQueryableStatus {
    val rawValue = reader.nextString()!!
    // values() is scanned in declaration order and the first rawValue match wins; an unmatched
    // string becomes UNKNOWN__, and the original text is not kept.
    return LivestreamQueryableStatus.values().find { it.rawValue == rawValue } ?:
        LivestreamQueryableStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivestreamQueryableStatus,
  ) {
    writer.value(value.rawValue)
  }
}
