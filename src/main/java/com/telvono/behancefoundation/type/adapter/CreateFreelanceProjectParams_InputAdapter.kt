/*
 * Writes the input for CreateFreelanceProjectParams as GraphQL variable JSON, in a fixed field
 * order. Required fields (title, unitAmount, upfrontPercent, hirerId) are always emitted, and the
 * Optional ones appear only when Present. No object braces are written here, so the caller must
 * have opened the object. fromJson refuses to decode because this type is only sent.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CreateFreelanceProjectParams_InputAdapter : com.apollographql.apollo3.api.Adapter<CreateFreelanceProjectParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFreelanceProjectParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFreelanceProjectParams
  ) {
    // Required field, written unconditionally with the non-null StringAdapter.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    if (value.description is Optional.Present) {
      writer.name("description")
      // NullableStringAdapter lets a present description be null, which is emitted as JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }

    if (value.deliveryDate is Optional.Present) {
      writer.name("deliveryDate")
      // With nullable(), Present(null) writes "deliveryDate": null, while Absent writes no key at
      // all.
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.deliveryDate)
    }

    writer.name("unitAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
    if (value.currency is Optional.Present) {
      writer.name("currency")
      // Unlike description, currency has no nullable wrapper, so a present value must be a
      // non-null String.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }

    writer.name("upfrontPercent")
    // AnyAdapter writes the value as whatever JSON type matches its runtime type, with no fixed
    // scalar type enforced.
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.upfrontPercent)
    writer.name("hirerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.hirerId)
    if (value.type is Optional.Present) {
      writer.name("type")
      // The enum goes through FreelanceProjectType_ResponseAdapter, and nullable() allows an
      // explicit JSON null.
      FreelanceProjectType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.briefId is Optional.Present) {
      writer.name("briefId")
      // briefId and serviceId follow the same pattern. Absent omits the key, and a present null
      // writes null.
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.briefId)
    }

    if (value.serviceId is Optional.Present) {
      writer.name("serviceId")
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceId)
    }
  }
}
