/*
 * Converts the Stripe account status enum to and from its raw JSON string. Reading matches the
 * string against each constant's rawValue and falls back to UNKNOWN__. Writing emits rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.StripeAccountStatus

/**
 * Reads and writes [StripeAccountStatus] by its raw value; unknown values map to UNKNOWN__.
 */
object StripeAccountStatus_ResponseAdapter : Adapter<StripeAccountStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StripeAccountStatus {
    // The !! throws NullPointerException on a JSON null. A nullable position therefore needs
    // nullable() around this adapter, which consumes the null before this code runs.
    val rawValue = reader.nextString()!!
    // Scans the constants in order. A string that matches no constant becomes UNKNOWN__ instead of
    // an error.
    return StripeAccountStatus.values().find { it.rawValue == rawValue }
        ?: StripeAccountStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeAccountStatus,
  ) {
    writer.value(value.rawValue)
  }
}
