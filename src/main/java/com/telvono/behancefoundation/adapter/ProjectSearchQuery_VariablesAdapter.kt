package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ProjectSearchQuery
import com.telvono.behancefoundation.type.adapter.SearchResultFilter_InputAdapter
import com.telvono.behancefoundation.type.adapter.SearchType_ResponseAdapter

/**
 * This adapter only serializes the variables of ProjectSearchQuery.
 */
object ProjectSearchQuery_VariablesAdapter : Adapter<ProjectSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectSearchQuery {
    // This always throws, because the variables are never parsed back into a query.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectSearchQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectSearchQuery,
  ) {
        // query, after and filter are Optional; each key is written only when its value is
        // Present, so an absent one leaves the key out altogether.
        val queryOptional = value.query
        val afterOptional = value.after
        val filterOptional = value.filter
        if (queryOptional is Optional.Present) {
          writer.v("query") 
          Adapters.d(Adapters.i).toJson(writer, customScalarAdapters, queryOptional)
        }
          

    // type is always written, with no Optional check.
    writer.v("type")
    SearchType_ResponseAdapter.writeValue(writer, customScalarAdapters, value.type)

        if (filterOptional is Optional.Present) {
          writer.v("filter") 
          Adapters.d(Adapters.b(Adapters.c(SearchResultFilter_InputAdapter, false))).toJson(writer, customScalarAdapters, filterOptional)
        }
          
    // first is always written.
    writer.v("first")
    Adapters.c.toJson(writer, customScalarAdapters, value.first)

        if (afterOptional is Optional.Present) {
          writer.v("after") 
          Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, afterOptional)
        }
          }
}
