/*
 * Converts ModuleStatus to and from its JSON string: toJson writes rawValue, and fromJson returns
 * the first constant whose rawValue equals the text read.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ModuleStatus

public object ModuleStatus_ResponseAdapter : Adapter<ModuleStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ModuleStatus {
    val rawValue = reader.nextString()!!
    // A string that no constant carries returns UNKNOWN__, so callers must handle that constant
    // alongside the real ones.
    return ModuleStatus.values().find { it.rawValue == rawValue } ?: ModuleStatus.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModuleStatus,
  ) {
    writer.value(value.rawValue)
  }
}
