/*
 * Writes the recipients, message and optional type variables of CreateInboxThreadMutation into an
 * object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.CreateInboxThreadMutation
import com.telvono.behancefoundation.type.adapter.InboxThreadMessageType_ResponseAdapter

object CreateInboxThreadMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInboxThreadMutation,
  ) {
    writer.name("recipients")
    // AnyAdapter writes recipients as whatever JSON-compatible value it holds, such as a list or a
    // map, rather than a fixed shape.
    AnyAdapter.toJson(writer, customScalarAdapters, value.recipients)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // An Optional.Absent type is left out of the output entirely, while Present(null) writes
    // "type": null because of the nullable() wrapper.
    if (value.type is Optional.Present) {
      writer.name("type")
      InboxThreadMessageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
