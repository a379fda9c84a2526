/*
 * Reads a PaypalAccountStatus from a JSON string by rawValue lookup and writes one back as its
 * rawValue string.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.PaypalAccountStatus

@Suppress("OPT_IN_ANNOTATION")
object PaypalAccountStatus_ResponseAdapter : Adapter<PaypalAccountStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaypalAccountStatus {
    // A JSON null makes the !! throw rather than mapping to a constant.
    val rawValue = reader.nextString()!!
    // An unmatched string yields UNKNOWN__, so an unlisted value does not fail parsing.
    return PaypalAccountStatus.values().find { it.rawValue == rawValue } ?:
        PaypalAccountStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaypalAccountStatus,
  ) {
    writer.value(value.rawValue)
  }
}
