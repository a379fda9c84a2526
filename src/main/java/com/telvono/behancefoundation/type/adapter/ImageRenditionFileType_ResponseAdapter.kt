/*
 * Serializes ImageRenditionFileType as the string the server uses, and parses such strings back
 * into constants.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ImageRenditionFileType

object ImageRenditionFileType_ResponseAdapter : Adapter<ImageRenditionFileType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageRenditionFileType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // An unrecognised string finds no constant and returns UNKNOWN__. If several constants shared
    // a rawValue, the first one declared would win.
    return ImageRenditionFileType.values().firstOrNull { it.rawValue == rawValue }
        ?: ImageRenditionFileType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageRenditionFileType,
  ) {
    // Writes the rawValue as a bare string token.
    writer.value(value.rawValue)
  }
}
