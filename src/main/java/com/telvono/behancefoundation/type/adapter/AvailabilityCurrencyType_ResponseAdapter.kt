/*
 * Converts AvailabilityCurrencyType to and from a JSON string for Apollo: reading hands the string
 * to the enum's safeValueOf, and writing emits the constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.AvailabilityCurrencyType

object AvailabilityCurrencyType_ResponseAdapter : Adapter<AvailabilityCurrencyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailabilityCurrencyType {
    // A null from nextString fails at the !! with NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return AvailabilityCurrencyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailabilityCurrencyType,
  ) {
    writer.value(value.rawValue)
  }
}
