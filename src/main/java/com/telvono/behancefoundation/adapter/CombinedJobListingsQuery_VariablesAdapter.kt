/*
 * Writes the CombinedJobListingsQuery variables to JSON and refuses to read them back, since
 * fromJson throws. toJson forwards to writeVariables, which emits only the variables whose
 * Optional is Present. An Absent variable therefore leaves no key at all, while a Present null
 * query is written as a JSON null. As with the response adapters, the caller owns the enclosing
 * object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.CombinedJobListingsQuery
import com.telvono.behancefoundation.type.adapter.CombinedJobListingFilter_InputAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object CombinedJobListingsQuery_VariablesAdapter : Adapter<CombinedJobListingsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CombinedJobListingsQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CombinedJobListingsQuery
    ) {
      writeVariables(writer, customScalarAdapters, `value`)
    }

    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CombinedJobListingsQuery
    ) {
      // This check keeps Absent values away from the present() adapters, which unwrap
      // Optional.Present. For example, first = Present(20) with page Absent writes "first": 20 and
      // no page key.
      if (value.query is Optional.Present) {
        writer.name("query")
        // NullableAnyAdapter accepts any value here, including null, maps and lists.
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.query)
      }
      if (value.first is Optional.Present) {
        writer.name("first")
        LongAdapter.present().toJson(writer, customScalarAdapters, value.first)
      }
      if (value.page is Optional.Present) {
        writer.name("page")
        LongAdapter.present().toJson(writer, customScalarAdapters, value.page)
      }
      if (value.filter is Optional.Present) {
        writer.name("filter")
        // The filter input is delegated to its own input adapter, wrapped with obj(false) so that
        // its fields sit inside a nested JSON object.
        CombinedJobListingFilter_InputAdapter.obj(false).present().toJson(writer,
            customScalarAdapters, value.filter)
      }
      if (value.sort is Optional.Present) {
        writer.name("sort")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
      }
    }
}
