/*
 * Converts FreelanceServiceDeliveryTimeline to and from a JSON string for Apollo, reading through
 * the enum's safeValueOf and writing the constant's rawValue back out unchanged.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FreelanceServiceDeliveryTimeline

object FreelanceServiceDeliveryTimeline_ResponseAdapter : Adapter<FreelanceServiceDeliveryTimeline> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceServiceDeliveryTimeline {
    // The !! turns a null from nextString into a NullPointerException, so a missing value is an
    // error.
    val rawValue = reader.nextString()!!
    return FreelanceServiceDeliveryTimeline.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceServiceDeliveryTimeline,
  ) {
    writer.value(value.rawValue)
  }
}
