/*
 * Reads SearchType from a JSON string by matching rawValue and writes it back as rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SearchType

public object SearchType_ResponseAdapter : Adapter<SearchType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchType {
    val rawValue = reader.nextString()!!
    // Any string outside the enum's raw values decodes to UNKNOWN__, and toJson then writes
    // UNKNOWN__'s own rawValue, not the text first received.
    return SearchType.values().find { it.rawValue == rawValue } ?: SearchType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchType,
  ) {
    writer.value(value.rawValue)
  }
}
