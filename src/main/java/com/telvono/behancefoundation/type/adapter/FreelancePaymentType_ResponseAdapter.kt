/*
 * Maps FreelancePaymentType to and from its GraphQL string. fromJson matches the string it just
 * read against each constant's rawValue, and toJson writes that rawValue back.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelancePaymentType

object FreelancePaymentType_ResponseAdapter : Adapter<FreelancePaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelancePaymentType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The match is exact and case-sensitive. Any string that no constant carries yields UNKNOWN__
    // rather than an exception.
    return FreelancePaymentType.values().firstOrNull { it.rawValue == rawValue }
        ?: FreelancePaymentType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelancePaymentType,
  ) {
    writer.value(value.rawValue)
  }
}
