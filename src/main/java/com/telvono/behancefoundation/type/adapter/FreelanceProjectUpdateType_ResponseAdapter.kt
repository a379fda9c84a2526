/*
 * Translates FreelanceProjectUpdateType between JSON strings and enum constants, one scalar token
 * per call in each direction.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceProjectUpdateType

object FreelanceProjectUpdateType_ResponseAdapter : Adapter<FreelanceProjectUpdateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceProjectUpdateType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Lookup is by rawValue, not by constant name, so the Kotlin identifier may differ from the
    // wire string. No match gives UNKNOWN__.
    return FreelanceProjectUpdateType.values().firstOrNull { it.rawValue == rawValue }
        ?: FreelanceProjectUpdateType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceProjectUpdateType,
  ) {
    // Emits that same rawValue.
    writer.value(value.rawValue)
  }
}
