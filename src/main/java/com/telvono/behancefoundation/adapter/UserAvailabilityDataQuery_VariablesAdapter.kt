/*
 * Serializes the variables of a UserAvailabilityDataQuery to JSON for an Apollo request, writing
 * its userId under the key "id"; reading the variables back from JSON is not supported.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserAvailabilityDataQuery

public class UserAvailabilityDataQuery_VariablesAdapter : Adapter<UserAvailabilityDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserAvailabilityDataQuery {
    // Every call throws IllegalStateException, so this adapter can only write variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserAvailabilityDataQuery,
  ) {
    val userId = value.userId
    // The key is written unconditionally, whatever userId holds.
    writer.name("id")
    // present() wraps the nullable-int adapter so that it writes the value held inside userId,
    // which may be null.
    NullableIntAdapter.present().toJson(writer, customScalarAdapters, userId)
  }
}
