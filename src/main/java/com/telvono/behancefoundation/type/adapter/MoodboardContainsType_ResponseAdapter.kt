/*
 * Handles MoodboardContainsType in JSON as a string, matching input against each constant's
 * rawValue and writing rawValue on output; the object holds no state, so one instance serves all
 * calls.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.MoodboardContainsType

public object MoodboardContainsType_ResponseAdapter : Adapter<MoodboardContainsType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoodboardContainsType {
    val rawValue = reader.nextString()!!
    // Strings with no matching rawValue map to UNKNOWN__.
    return MoodboardContainsType.values().find { it.rawValue == rawValue } ?:
           MoodboardContainsType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoodboardContainsType,
  ) {
    writer.value(value.rawValue)
  }
}
