/*
 * Serializes FreelanceServiceSearchFilter as GraphQL input for Apollo. Every field is optional and
 * written only when Optional.Present, so a filter whose fields are all Absent adds no keys to the
 * caller's open object. Reading throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.type.FreelanceServiceSearchFilter

object FreelanceServiceSearchFilter_InputAdapter : com.apollographql.apollo3.api.Adapter<FreelanceServiceSearchFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceServiceSearchFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceServiceSearchFilter,
  ) {
    // Wrapping order matters: list().nullable() allows a null list but not null ids inside it;
    // Present(listOf(3, 7)) writes [3,7].
    if (value.categoryIds is Optional.Present) {
      writer.name("categoryIds")
      LongAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categoryIds)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      // city, state and projectTypeIds go through NullableAnyAdapter, so the runtime type of the
      // held value (string, number, list or map) decides the JSON written.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort is sent as a free string, not as an enum.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.minRate is Optional.Present) {
      writer.name("minRate")
      // minRate and maxRate are independent Longs; either may be sent without the other.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.minRate)
    }
    if (value.maxRate is Optional.Present) {
      writer.name("maxRate")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.maxRate)
    }
    if (value.projectTypeIds is Optional.Present) {
      writer.name("projectTypeIds")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.projectTypeIds)
    }
  }
}
