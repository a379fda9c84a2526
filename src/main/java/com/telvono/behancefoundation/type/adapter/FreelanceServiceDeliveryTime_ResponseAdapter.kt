/*
 * Converts FreelanceServiceDeliveryTime to and from a JSON string for Apollo, reading through the
 * enum's safeValueOf and writing the constant's rawValue back out.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTime

object FreelanceServiceDeliveryTime_ResponseAdapter : Adapter<FreelanceServiceDeliveryTime> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceDeliveryTime {
    // The !! turns a null from nextString into a NullPointerException, so a missing value is an
    // error.
    val rawValue = reader.nextString()!!
    return FreelanceServiceDeliveryTime.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceServiceDeliveryTime,
  ) {
    writer.value(value.rawValue)
  }
}
