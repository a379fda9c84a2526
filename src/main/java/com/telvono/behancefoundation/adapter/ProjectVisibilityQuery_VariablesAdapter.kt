/*
 * Writes ProjectVisibilityQuery's id variable into an open JSON object. toJson forwards to
 * writeVariables, and fromJson throws because the variables are only written.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ProjectVisibilityQuery
import com.apollographql.apollo3.api.AnyAdapter

public object ProjectVisibilityQuery_VariablesAdapter : Adapter<ProjectVisibilityQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectVisibilityQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectVisibilityQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectVisibilityQuery,
  ) {
    // AnyAdapter picks the JSON form from id's runtime type, so a String id is written as a JSON
    // string and a number as a JSON number. The key is written on every call.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
