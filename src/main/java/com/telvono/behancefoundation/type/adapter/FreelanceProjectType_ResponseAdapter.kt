/*
 * Reads and writes FreelanceProjectType as its raw GraphQL string, turning strings the enum lacks
 * into UNKNOWN__ instead of failing.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceProjectType

object FreelanceProjectType_ResponseAdapter : Adapter<FreelanceProjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceProjectType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Each call walks values() from the start and compares rawValue by equality, so the cost grows
    // with the number of constants.
    return FreelanceProjectType.values().firstOrNull { it.rawValue == rawValue }
        ?: FreelanceProjectType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceProjectType,
  ) {
    // Emits rawValue as a single JSON string token.
    writer.value(value.rawValue)
  }
}
