/*
 * Converts AvailabilityButtonCTAType to and from a JSON string for Apollo: reading scans the
 * constants for an exact rawValue match and falls back to UNKNOWN__, and writing emits rawValue,
 * so known values round-trip.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType

object AvailabilityButtonCTAType_ResponseAdapter : com.apollographql.apollo3.api.Adapter<AvailabilityButtonCTAType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailabilityButtonCTAType {
    // The !! makes a null string from the reader fail with NullPointerException.
    val rawValue = reader.nextString()!!
    return AvailabilityButtonCTAType.values().find { it.rawValue == rawValue } ?:
        AvailabilityButtonCTAType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailabilityButtonCTAType
  ) {
    writer.value(value.rawValue)
  }
}
