/*
 * Handles the JSON form of InboxBoxLocationType. fromJson turns a string into the constant whose
 * rawValue equals it, and toJson writes a constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.InboxBoxLocationType

object InboxBoxLocationType_ResponseAdapter : Adapter<InboxBoxLocationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InboxBoxLocationType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Strings outside the known set become UNKNOWN__, so callers must handle that constant rather
    // than expect a parse error.
    return InboxBoxLocationType.values().firstOrNull { it.rawValue == rawValue }
        ?: InboxBoxLocationType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboxBoxLocationType,
  ) {
    writer.value(value.rawValue)
  }
}
