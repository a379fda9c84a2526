/*
 * Serializes the message and threadId variables of CreateInboxMessageMutation; as an Adapter it
 * works only in the write direction.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateInboxMessageMutation

object CreateInboxMessageMutation_VariablesAdapter : Adapter<CreateInboxMessageMutation> {
  /**
   * Reading is refused: any fromJson call throws IllegalStateException, since these values only
   * ever travel outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInboxMessageMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInboxMessageMutation,
  ) {
    // Both values are required and written as JSON strings, message first, into an object the
    // caller has opened.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
