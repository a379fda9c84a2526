/*
 * Translates between a JSON string and a SalaryTimeframe by matching the string against each
 * constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.SalaryTimeframe

@Suppress("OPT_IN_ANNOTATION")
object SalaryTimeframe_ResponseAdapter : Adapter<SalaryTimeframe> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SalaryTimeframe {
    val rawValue = reader.nextString()!!
    // The comparison is exact and case-sensitive, so a string that differs only in case falls
    // through to UNKNOWN__.
    return SalaryTimeframe.values().find { it.rawValue == rawValue } ?:
        SalaryTimeframe.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SalaryTimeframe,
  ) {
    // Emits a bare string value; the caller writes the field name.
    writer.value(value.rawValue)
  }
}
