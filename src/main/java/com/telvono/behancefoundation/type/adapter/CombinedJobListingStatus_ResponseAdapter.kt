/*
 * Maps CombinedJobListingStatus enum constants to and from the string values in GraphQL JSON,
 * comparing against each constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.CombinedJobListingStatus

object CombinedJobListingStatus_ResponseAdapter : com.apollographql.apollo3.api.Adapter<CombinedJobListingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CombinedJobListingStatus {
    val rawValue = reader.nextString()!!
    // A linear search over values(). A string with no matching rawValue yields UNKNOWN__ rather
    // than an exception, while a null from nextString fails at the !! above.
    return CombinedJobListingStatus.values().find { it.rawValue == rawValue } ?:
        CombinedJobListingStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CombinedJobListingStatus
  ) {
    // Writes rawValue directly, so UNKNOWN__ is written as its own rawValue, not as the unmatched
    // string that produced it.
    writer.value(value.rawValue)
  }
}
