/*
 * Converts AvailabilityTimelineOption to and from the JSON string a GraphQL response carries:
 * fromJson reads one string and finds the constant whose rawValue equals it, and toJson writes a
 * constant's rawValue back. It holds no state.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.AvailabilityTimelineOption

public object AvailabilityTimelineOption_ResponseAdapter : Adapter<AvailabilityTimelineOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailabilityTimelineOption {
    val rawValue = reader.nextString()!!
    // A string that no constant carries becomes UNKNOWN__ instead of failing.
    return AvailabilityTimelineOption.values().find { it.rawValue == rawValue } ?:
           AvailabilityTimelineOption.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailabilityTimelineOption,
  ) {
    writer.value(value.rawValue)
  }
}
