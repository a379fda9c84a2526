/*
 * Writes the variables of SendServiceInquiryMutation into a JSON object the caller has opened:
 * recipients and message on every call, and freelanceServiceInquiry only when it is present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.SendServiceInquiryMutation
import com.telvono.behancefoundation.type.adapter.FreelanceServiceInquiryParams_InputAdapter

object SendServiceInquiryMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendServiceInquiryMutation,
  ) {
    writer.name("recipients")
    // AnyAdapter writes recipients in whatever JSON shape its value has, such as a list, map,
    // string or number.
    AnyAdapter.toJson(writer, customScalarAdapters, value.recipients)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    // When the inquiry is absent its key is left out; when present,
    // FreelanceServiceInquiryParams_InputAdapter writes it as a nested object.
    if (value.freelanceServiceInquiry is Optional.Present) {
      writer.name("freelanceServiceInquiry")
      FreelanceServiceInquiryParams_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.freelanceServiceInquiry)
    }
  }
}
