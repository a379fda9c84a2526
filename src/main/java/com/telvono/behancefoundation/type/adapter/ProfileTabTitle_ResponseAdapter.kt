/*
 * Encodes ProfileTabTitle as its rawValue string and decodes it by finding the constant with an
 * equal rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ProfileTabTitle

public object ProfileTabTitle_ResponseAdapter : Adapter<ProfileTabTitle> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileTabTitle {
    // nextString consumes one string token; with !! a null result throws, while an unmatched
    // string falls back to UNKNOWN__ below.
    val rawValue = reader.nextString()!!
    return ProfileTabTitle.values().find { it.rawValue == rawValue } ?: ProfileTabTitle.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileTabTitle,
  ) {
    writer.value(value.rawValue)
  }
}
