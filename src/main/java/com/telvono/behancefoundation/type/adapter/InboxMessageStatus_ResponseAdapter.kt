/*
 * Maps InboxMessageStatus to and from JSON strings: fromJson scans the enum for an equal rawValue,
 * and toJson emits the constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.InboxMessageStatus

public object InboxMessageStatus_ResponseAdapter : Adapter<InboxMessageStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InboxMessageStatus {
    val rawValue = reader.nextString()!!
    // The comparison is exact and case-sensitive, so "x" and "X" differ; unmatched strings fall
    // back to UNKNOWN__ rather than throwing.
    return InboxMessageStatus.values().find { it.rawValue == rawValue } ?:
           InboxMessageStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboxMessageStatus,
  ) {
    writer.value(value.rawValue)
  }
}
