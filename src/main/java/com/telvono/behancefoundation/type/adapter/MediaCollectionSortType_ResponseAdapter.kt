/*
 * Turns MediaCollectionSortType values into JSON strings and back, so the enum can appear in
 * responses; lookup compares each constant's rawValue with the string read.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.MediaCollectionSortType

public object MediaCollectionSortType_ResponseAdapter : Adapter<MediaCollectionSortType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaCollectionSortType {
    val rawValue = reader.nextString()!!
    // A server string that matches no constant resolves to UNKNOWN__, so parsing goes on instead
    // of failing.
    return MediaCollectionSortType.values().find { it.rawValue == rawValue } ?:
           MediaCollectionSortType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaCollectionSortType,
  ) {
    writer.value(value.rawValue)
  }
}
