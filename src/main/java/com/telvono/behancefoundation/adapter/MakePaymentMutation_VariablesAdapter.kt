/*
 * Writes the variables of MakePaymentMutation into request JSON; paymentId is always sent, and
 * paymentMethodId only when its Optional is Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.MakePaymentMutation
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object MakePaymentMutation_VariablesAdapter : Adapter<MakePaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakePaymentMutation {
    // Variables have no parsing direction, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakePaymentMutation,
  ) {
    writeVariables(writer, customScalarAdapters, `value`)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakePaymentMutation,
  ) {
    writer.name("paymentId")
    LongAdapter.toJson(writer, customScalarAdapters, `value`.paymentId)
    // An Absent paymentMethodId omits the key entirely, while Present(null) writes an explicit
    // null; the check must come first because present() expects a Present value and unwraps it.
    if (`value`.paymentMethodId is Optional.Present) {
      writer.name("paymentMethodId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.paymentMethodId)
    }
  }
}
