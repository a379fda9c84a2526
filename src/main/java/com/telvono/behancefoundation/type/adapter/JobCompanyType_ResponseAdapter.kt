/*
 * Parses and writes JobCompanyType as a GraphQL enum string, with UNKNOWN__ standing in for any
 * value the enum lacks.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.JobCompanyType

object JobCompanyType_ResponseAdapter : Adapter<JobCompanyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobCompanyType {
    // Reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The comparison is exact string equality on rawValue, so strings that differ only in letter
    // case do not match.
    return JobCompanyType.values().firstOrNull { it.rawValue == rawValue }
        ?: JobCompanyType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobCompanyType,
  ) {
    // Outputs rawValue as one string token.
    writer.value(value.rawValue)
  }
}
