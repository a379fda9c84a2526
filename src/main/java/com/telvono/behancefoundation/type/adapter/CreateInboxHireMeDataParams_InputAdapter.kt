/*
 * Serializes CreateInboxHireMeDataParams as GraphQL input for Apollo. The required type is always
 * written through the enum's adapter; every other field is written only when it is
 * Optional.Present, so the server can tell an omitted field from an explicit null. Reading throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.type.CreateInboxHireMeDataParams

object CreateInboxHireMeDataParams_InputAdapter : Adapter<CreateInboxHireMeDataParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInboxHireMeDataParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateInboxHireMeDataParams) {
    writer.name("type")
    // Required field, written before any optional one.
    InboxHireMeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Absent skips the key, Present(null) writes "budget": null, and Present("5000") writes
    // "budget": "5000"; the same rule holds for each optional field below.
    if (value.budget is Optional.Present) {
      writer.name("budget")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.budget)
    }
    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.remote is Optional.Present) {
      // remote is a nullable boolean, written as true, false or null when present.
      writer.name("remote")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.remote)
    }
    if (value.timeline is Optional.Present) {
      writer.name("timeline")
      // The timeline enum is sent as its rawValue string; nullable() lets Present(null) be written
      // as JSON null.
      AvailabilityTimelineOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.timeline)
    }
  }
}
