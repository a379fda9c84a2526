/*
 * Translates ForYouFeedItemEntityType between enum constants and their JSON string form. Both
 * directions go through each constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ForYouFeedItemEntityType

object ForYouFeedItemEntityType_ResponseAdapter : com.apollographql.apollo3.api.Adapter<ForYouFeedItemEntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForYouFeedItemEntityType {
    val rawValue = reader.nextString()!!
    // Unmatched strings become UNKNOWN__, so an entity type this enum lacks still parses. A null
    // string fails at the !! above.
    return ForYouFeedItemEntityType.values().find { it.rawValue == rawValue } ?:
        ForYouFeedItemEntityType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForYouFeedItemEntityType
  ) {
    // Also used when sending input: ForYouFeedSeenEntity_InputAdapter writes its entityType
    // through this method.
    writer.value(value.rawValue)
  }
}
