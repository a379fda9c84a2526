/*
 * Translates ProjectPrivacyLevel between Kotlin constants and JSON strings, keyed on rawValue in
 * both directions.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

public object ProjectPrivacyLevel_ResponseAdapter : Adapter<ProjectPrivacyLevel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectPrivacyLevel {
    val rawValue = reader.nextString()!!
    // Lookup is a linear scan of all constants; text that equals no rawValue becomes UNKNOWN__, so
    // decoding does not throw for unrecognized privacy levels.
    return ProjectPrivacyLevel.values().find { it.rawValue == rawValue } ?:
           ProjectPrivacyLevel.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectPrivacyLevel,
  ) {
    writer.value(value.rawValue)
  }
}
