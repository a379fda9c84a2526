package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams

object CreateFreelanceProjectParams_InputAdapter : com.apollographql.apollo3.api.Adapter<CreateFreelanceProjectParams> {
  /**
   * This is an input type, so reading it back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFreelanceProjectParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFreelanceProjectParams
  ) {
    // title, unitAmount, upfrontPercent and hirerId are always written. Every other field appears
    // only when it is Optional.Present.
    writer.v("title")
    com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.title)
    if (value.description is Optional.Present) {
      writer.v("description")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.f).toJson(writer, customScalarAdapters, value.description)
    }

    if (value.deliveryDate is Optional.Present) {
      writer.v("deliveryDate")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.c)).toJson(writer, customScalarAdapters, value.deliveryDate)
    }

    // Output order is exactly the order of the statements here, so moving a block changes the
    // emitted layout.
    writer.v("unitAmount")
    com.apollographql.apollo3.api.Adapters.b.toJson(writer, customScalarAdapters, value.unitAmount)
    if (value.currency is Optional.Present) {
      writer.v("currency")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.a).toJson(writer, customScalarAdapters, value.currency)
    }

    // upfrontPercent gets no range check here, so the value is sent exactly as the caller set it.
    writer.v("upfrontPercent")
    com.apollographql.apollo3.api.Adapters.e.toJson(writer, customScalarAdapters,
        value.upfrontPercent)
    writer.v("hirerId")
    com.apollographql.apollo3.api.Adapters.c.toJson(writer, customScalarAdapters, value.hirerId)
    // type, briefId and serviceId are checked independently, so none of them requires another.
    if (value.type is Optional.Present) {
      writer.v("type")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(FreelanceProjectType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.type)
    }

    if (value.briefId is Optional.Present) {
      writer.v("briefId")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.c)).toJson(writer, customScalarAdapters, value.briefId)
    }

    if (value.serviceId is Optional.Present) {
      writer.v("serviceId")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.c)).toJson(writer, customScalarAdapters, value.serviceId)
    }
  }
}
