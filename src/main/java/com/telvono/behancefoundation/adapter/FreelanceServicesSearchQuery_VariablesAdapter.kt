/*
 * Writes a FreelanceServicesSearchQuery's variables into a JsonWriter that is already inside an
 * object. The query, filter and after variables are written only when Present, so an Absent value
 * leaves its key out instead of sending null. The first variable is always written.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.FreelanceServicesSearchQuery
import com.telvono.behancefoundation.type.adapter.FreelanceServiceSearchFilter_InputAdapter

object FreelanceServicesSearchQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceServicesSearchQuery,
  ) {
    if (value.query is Optional.Present) {
      writer.name("query")
      // nullable() lets Present(null) come out as JSON null, and present() unwraps the Optional
      // before writing the value.
      AnyAdapter.nullable().present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // obj() writes the filter as a nested JSON object through its input adapter.
      FreelanceServiceSearchFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("first")
    LongAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
