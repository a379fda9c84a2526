/*
 * Reads and writes InboxThreadMessageType as a plain JSON string, looking up the constant whose
 * rawValue equals the text and writing that rawValue on output.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.InboxThreadMessageType

public object InboxThreadMessageType_ResponseAdapter : Adapter<InboxThreadMessageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InboxThreadMessageType {
    val rawValue = reader.nextString()!!
    // values() builds a fresh array on each call and find stops at the first match; no match
    // yields UNKNOWN__.
    return InboxThreadMessageType.values().find { it.rawValue == rawValue } ?:
           InboxThreadMessageType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboxThreadMessageType,
  ) {
    writer.value(value.rawValue)
  }
}
