/*
 * Serializes a CombinedJobListingFilter input into GraphQL variable JSON. Every field is an
 * Optional, and toJson emits a name/value pair only for fields that are Optional.Present, so
 * Absent ones are left out of the output entirely. toJson writes no braces itself, so the caller
 * must already have opened the enclosing JSON object. The type is write-only, and reading one back
 * throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.CombinedJobListingFilter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CombinedJobListingFilter_InputAdapter : com.apollographql.apollo3.api.Adapter<CombinedJobListingFilter> {
  /**
   * Input types only travel from client to server, so decoding is refused with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CombinedJobListingFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CombinedJobListingFilter
  ) {
    // Absent and present-null differ. Absent skips both the name and the value, while a present
    // value reaches the wrapped adapter through present(), which unwraps it.
    if (value.jobTypes is Optional.Present) {
      writer.name("jobTypes")
      // Writes a JSON array, serializing each element through JobType_ResponseAdapter.
      JobType_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.jobTypes)
    }

    if (value.creativeFields is Optional.Present) {
      writer.name("creativeFields")
      // The list itself is non-null, but NullableAnyAdapter lets single elements be null, e.g. [1,
      // null].
      NullableAnyAdapter.list().present().toJson(writer, customScalarAdapters, value.creativeFields)
    }

    if (value.country is Optional.Present) {
      writer.name("country")
      // NullableAnyAdapter accepts a present null and writes it as JSON null. locationState and
      // city below work the same way.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }

    if (value.locationState is Optional.Present) {
      writer.name("locationState")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.locationState)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }

    if (value.budgetMin is Optional.Present) {
      writer.name("budgetMin")
      // LongAdapter has no nullable wrapper here, so a present budget must hold a non-null Long.
      // The same holds for budgetMax.
      LongAdapter.present().toJson(writer, customScalarAdapters, value.budgetMin)
    }

    if (value.budgetMax is Optional.Present) {
      writer.name("budgetMax")
      LongAdapter.present().toJson(writer, customScalarAdapters, value.budgetMax)
    }

    if (value.remoteStatus is Optional.Present) {
      writer.name("remoteStatus")
      JobRemoteStatus_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.remoteStatus)
    }
  }
}
