/*
 * Serializes FreelanceServiceInquiryParams as GraphQL input for Apollo: freelanceServiceId is
 * always written, while company, budget and clientTimeline appear only when Optional.Present,
 * possibly as an explicit null. Reading throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.type.FreelanceServiceInquiryParams

object FreelanceServiceInquiryParams_InputAdapter : Adapter<FreelanceServiceInquiryParams> {
  /**
   * Input objects are only ever written into a request, so any attempt to read one fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FreelanceServiceInquiryParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FreelanceServiceInquiryParams) {
    writer.name("freelanceServiceId")
    // Required and non-null, so it is always written as a plain JSON number.
    LongAdapter.toJson(writer, customScalarAdapters, value.freelanceServiceId)
    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
    if (value.budget is Optional.Present) {
      writer.name("budget")
      // budget is a whole number; LongAdapter.nullable() writes Present(null) as null and
      // Present(2500) as 2500.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.budget)
    }
    if (value.clientTimeline is Optional.Present) {
      writer.name("clientTimeline")
      AvailabilityTimelineOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.clientTimeline)
    }
  }
}
