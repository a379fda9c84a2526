/*
 * Satisfies the Adapter contract for CreativeFieldsQuery variables, in the write direction only.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreativeFieldsQuery

/** CreativeFieldsQuery has no variables, so nothing is written. */
object CreativeFieldsQuery_VariablesAdapter : Adapter<CreativeFieldsQuery> {
  /**
   * Any attempt to read variables back throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeFieldsQuery =
    error("Input type used in output position")

  /**
   * Writes no names, so the object the caller opened stays without members.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreativeFieldsQuery) {
  }
}
