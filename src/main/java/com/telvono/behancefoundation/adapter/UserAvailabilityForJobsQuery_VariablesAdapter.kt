/*
 * Writes the query's variables as JSON for a request. The only variable is the optional id, which
 * is written only when it was given.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.UserAvailabilityForJobsQuery

public object UserAvailabilityForJobsQuery_VariablesAdapter : Adapter<UserAvailabilityForJobsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserAvailabilityForJobsQuery {
    // Variables are only written, never parsed, so reading always throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAvailabilityForJobsQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Entry point used by toJson. It writes fields into an object that is already open and starts
   * none itself.
   */
  @JvmStatic
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAvailabilityForJobsQuery,
  ) {
    // Optional.Absent writes no id key at all, while Optional.Present(null) writes "id": null
    // because the adapter is wrapped in nullable().
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional.Present before the nullable Long is written, so Present(42)
      // gives "id": 42.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
