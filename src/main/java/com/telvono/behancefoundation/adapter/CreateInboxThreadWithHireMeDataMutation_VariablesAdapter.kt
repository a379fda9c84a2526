/*
 * Writes the variables of CreateInboxThreadWithHireMeDataMutation into an object the caller has
 * opened: recipients, message and consentToReview are always written, while type and hireMeData
 * appear only when the caller set them.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.CreateInboxThreadWithHireMeDataMutation
import com.telvono.behancefoundation.type.adapter.CreateInboxHireMeDataParams_InputAdapter
import com.telvono.behancefoundation.type.adapter.InboxThreadMessageType_ResponseAdapter

object CreateInboxThreadWithHireMeDataMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInboxThreadWithHireMeDataMutation,
  ) {
    writer.name("recipients")
    AnyAdapter.toJson(writer, customScalarAdapters, value.recipients)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // Absent leaves the key out; a present value goes straight to the enum adapter, which has no
    // nullable() wrapper here.
    if (value.type is Optional.Present) {
      writer.name("type")
      InboxThreadMessageType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.hireMeData is Optional.Present) {
      writer.name("hireMeData")
      // hireMeData, when present, is written as a nested object: obj() opens and closes the braces
      // around the members written by CreateInboxHireMeDataParams_InputAdapter.
      CreateInboxHireMeDataParams_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.hireMeData)
    }
    writer.name("consentToReview")
    // consentToReview is required and is always written last, as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.consentToReview)
  }
}
