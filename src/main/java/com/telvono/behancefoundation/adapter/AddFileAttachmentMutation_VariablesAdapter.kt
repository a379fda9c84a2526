/*
 * Writes the variables of AddFileAttachmentMutation as JSON fields. messageId and threadId are
 * written only when present, and params is written every time, through the input adapter for
 * CreateInboxFileAttachmentParams.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.AddFileAttachmentMutation
import com.telvono.behancefoundation.type.adapter.CreateInboxFileAttachmentParams_InputAdapter

object AddFileAttachmentMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddFileAttachmentMutation,
  ) {
    // An Optional.Absent messageId skips both the name and the value, so the request carries no
    // messageId key. threadId follows the same rule.
    if (value.messageId is Optional.Present) {
      writer.name("messageId")
      LongAdapter.present().toJson(writer, customScalarAdapters, value.messageId)
    }
    // params has no presence check, so its name and object are written on every call.
    writer.name("params")
    CreateInboxFileAttachmentParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
    if (value.threadId is Optional.Present) {
      writer.name("threadId")
      LongAdapter.present().toJson(writer, customScalarAdapters, value.threadId)
    }
  }
}
