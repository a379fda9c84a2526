/*
 * Converts FreelanceBriefStatus constants to and from GraphQL enum strings, matching on rawValue
 * in both directions.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceBriefStatus

object FreelanceBriefStatus_ResponseAdapter : com.apollographql.apollo3.api.Adapter<FreelanceBriefStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceBriefStatus {
    val rawValue = reader.nextString()!!
    // The lookup scans values() in order and returns the first constant whose rawValue equals the
    // string. No match gives UNKNOWN__, and a null read fails at the !! above.
    return FreelanceBriefStatus.values().find { it.rawValue == rawValue } ?:
        FreelanceBriefStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceBriefStatus
  ) {
    // Emits the rawValue string, the same form fromJson matches, so known constants round-trip
    // unchanged.
    writer.value(value.rawValue)
  }
}
