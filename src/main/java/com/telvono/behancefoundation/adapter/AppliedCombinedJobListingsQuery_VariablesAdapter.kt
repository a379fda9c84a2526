/*
 * Writes the query's optional variables into the request; a variable is written only when it is
 * Optional.Present, and reading variables back is not supported.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object AppliedCombinedJobListingsQuery_VariablesAdapter : Adapter<AppliedCombinedJobListingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery {
    // Variables can only be written, so any attempt to read them fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery) {
    writeVariables(writer, customScalarAdapters, value);  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppliedCombinedJobListingsQuery
  ) {
    // An absent variable emits no key at all, while Present(null) writes an explicit JSON null
    // through nullable(). For example, first = Present(20) with page = Absent writes only "first":
    // 20.
    if (value.first is Optional.Present) {
      writer.name("first")  
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.page is Optional.Present) {
      writer.name("page")  
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
