package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ForYouFeedSeenEntity

object ForYouFeedSeenEntity_InputAdapter : com.apollographql.apollo3.api.Adapter<ForYouFeedSeenEntity> {
  /**
   * This is an input type, so reading it back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForYouFeedSeenEntity = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForYouFeedSeenEntity
  ) {
    writer.v("entityType")
    // The response enum adapter passes value.rawValue to the writer, so even UNKNOWN__ is sent as
    // its own rawValue.
    ForYouFeedItemEntityType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.entityType)
    writer.v("entityId")
    com.apollographql.apollo3.api.Adapters.c.toJson(writer, customScalarAdapters, value.entityId)
    // boostImpression is the only optional field, and nothing is written for it when it is Absent.
    if (value.boostImpression is Optional.Present) {
      writer.v("boostImpression")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.c(SaveProjectBoostImpression_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.boostImpression)
    }
  }
}
