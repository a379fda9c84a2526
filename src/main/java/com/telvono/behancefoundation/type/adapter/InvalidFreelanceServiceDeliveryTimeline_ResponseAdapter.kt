/*
 * Decodes a JSON string into the InvalidFreelanceServiceDeliveryTimeline constant with the same
 * rawValue, and encodes a constant back as its rawValue string.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.InvalidFreelanceServiceDeliveryTimeline

public object InvalidFreelanceServiceDeliveryTimeline_ResponseAdapter :
    Adapter<InvalidFreelanceServiceDeliveryTimeline> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): InvalidFreelanceServiceDeliveryTimeline {
    val rawValue = reader.nextString()!!
    // Only the matched constant is kept, so toJson cannot write a string that resolved to
    // UNKNOWN__ back as its original text.
    return InvalidFreelanceServiceDeliveryTimeline.values().find { it.rawValue == rawValue } ?:
           InvalidFreelanceServiceDeliveryTimeline.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvalidFreelanceServiceDeliveryTimeline,
  ) {
    writer.value(value.rawValue)
  }
}
