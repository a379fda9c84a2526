/*
 * Writes the variables of ViewerPaymentPlanQuery as JSON fields and refuses to read them back.
 * projectAmount and upfrontPercent are written as longs every time, in that order, before the
 * optional userId.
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
import com.telvono.behancefoundation.ViewerPaymentPlanQuery

object ViewerPaymentPlanQuery_VariablesAdapter : Adapter<ViewerPaymentPlanQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery {
    // Variables only travel outward, so any attempt to decode this type throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery) {
    writer.name("projectAmount")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.projectAmount)
    writer.name("upfrontPercent")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.upfrontPercent)
    // userId is only written when it was explicitly set
    if (`value`.userId is Optional.Present) {
      writer.name("userId")
      // present() unwraps the Optional, and nullable() lets a present null be written as JSON
      // null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.userId)
    }
  }
}
