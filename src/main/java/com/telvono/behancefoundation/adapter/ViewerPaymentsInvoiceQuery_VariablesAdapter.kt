/*
 * Writes ViewerPaymentsInvoiceQuery's required id variable into a JSON object the caller has
 * already opened. toJson forwards to writeVariables, and fromJson throws because the variables are
 * only serialized.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerPaymentsInvoiceQuery
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter

public object ViewerPaymentsInvoiceQuery_VariablesAdapter :
    Adapter<ViewerPaymentsInvoiceQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewerPaymentsInvoiceQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerPaymentsInvoiceQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerPaymentsInvoiceQuery,
  ) {
    // id is a non-optional Long, so the key is always written as a JSON number; for example, 123L
    // becomes "id":123.
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
