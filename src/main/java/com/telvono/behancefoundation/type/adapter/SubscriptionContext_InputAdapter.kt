/*
 * Writes the subscription context input as name/value pairs into an object the caller has already
 * opened. Each of its two Optional string fields is written only when Present. Reading is refused,
 * because this type is only sent, never received.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SubscriptionContext
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

/**
 * Writes a [SubscriptionContext] input value; only fields that are present are written.
 */
object SubscriptionContext_InputAdapter : Adapter<SubscriptionContext> {
  /**
   * Always throws IllegalStateException, since an input type should never be parsed from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionContext {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionContext,
  ) {
    // Optional.Absent omits the "auth" key altogether. Present(null) writes "auth": null, and
    // Present("s") writes "auth": "s".
    if (value.auth is Optional.Present) {
      writer.name("auth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.auth)
    }
    // This field is independent of auth. Either, both or neither key may appear, so with both
    // fields Absent nothing is written.
    if (value.clientTicket is Optional.Present) {
      writer.name("clientTicket")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientTicket)
    }
  }
}
