/*
 * Serializes MediaCollectionType as its rawValue string and deserializes it by a linear search
 * over values() for a matching rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.MediaCollectionType

public object MediaCollectionType_ResponseAdapter : Adapter<MediaCollectionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaCollectionType {
    // The !! turns a null from the reader into a NullPointerException before lookup, so null never
    // reaches find, and unrecognized text yields UNKNOWN__.
    val rawValue = reader.nextString()!!
    return MediaCollectionType.values().find { it.rawValue == rawValue } ?:
           MediaCollectionType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaCollectionType,
  ) {
    writer.value(value.rawValue)
  }
}
