/*
 * Serializes the variables of FreelanceProjectsWithMeQuery into request JSON by writing one
 * required string, taken from value.threadId, under the key threadID.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FreelanceProjectsWithMeQuery

object FreelanceProjectsWithMeQuery_VariablesAdapter : Adapter<FreelanceProjectsWithMeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectsWithMeQuery {
    // Variables only go out in a request, so any attempt to read them back as a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FreelanceProjectsWithMeQuery) {
    // The key written is threadID, while the property is spelled threadId; keep the two spellings
    // distinct when renaming either.
    writer.name("threadID")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
