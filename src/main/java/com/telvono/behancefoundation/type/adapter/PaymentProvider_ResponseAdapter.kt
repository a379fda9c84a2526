/*
 * Converts between a JSON string and a PaymentProvider constant, matching on each constant's
 * rawValue in both directions.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.PaymentProvider

@Suppress("OPT_IN_ANNOTATION")
object PaymentProvider_ResponseAdapter : Adapter<PaymentProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentProvider {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan over a fresh values() array on each call, and a string that no
    // constant carries falls back to UNKNOWN__.
    return PaymentProvider.values().find { it.rawValue == rawValue } ?:
        PaymentProvider.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentProvider,
  ) {
    writer.value(value.rawValue)
  }
}
