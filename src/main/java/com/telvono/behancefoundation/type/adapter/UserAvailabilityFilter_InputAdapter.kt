/*
 * Serializes UserAvailabilityFilter as GraphQL input for Apollo, writing each of its three
 * availability flags only when it is Optional.Present; reading throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.type.UserAvailabilityFilter

object UserAvailabilityFilter_InputAdapter : com.apollographql.apollo3.api.Adapter<UserAvailabilityFilter> {
  /**
   * Throws because input objects are never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserAvailabilityFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAvailabilityFilter,
  ) {
    // Each flag has three states: Absent leaves the key out, Present(null) sends null, and
    // Present(true) or Present(false) sends that boolean.
    if (value.availableForFt is Optional.Present) {
      writer.name("availableForFt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.availableForFt)
    }
    if (value.availableForFreelance is Optional.Present) {
      writer.name("availableForFreelance")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.availableForFreelance)
    }
    if (value.availableNow is Optional.Present) {
      writer.name("availableNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.availableNow)
    }
  }
}
