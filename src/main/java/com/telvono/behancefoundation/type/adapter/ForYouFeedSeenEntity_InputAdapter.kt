/*
 * Serializes a ForYouFeedSeenEntity into GraphQL input JSON. entityType and entityId are required
 * and always written, with entityType emitted as its enum string through
 * ForYouFeedItemEntityType_ResponseAdapter. boostImpression is added only when Present. Decoding
 * throws because the type is input-only.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.ForYouFeedSeenEntity
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ForYouFeedSeenEntity_InputAdapter : com.apollographql.apollo3.api.Adapter<ForYouFeedSeenEntity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ForYouFeedSeenEntity = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForYouFeedSeenEntity
  ) {
    writer.name("entityType")
    // Reuses the response enum adapter, which writes the constant's rawValue string.
    ForYouFeedItemEntityType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.entityType)
    writer.name("entityId")
    IntAdapter.toJson(writer, customScalarAdapters, value.entityId)
    if (value.boostImpression is Optional.Present) {
      writer.name("boostImpression")
      // obj(false) wraps the nested boost impression in its own JSON object, and nullable() lets a
      // present null be sent as JSON null.
      SaveProjectBoostImpression_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.boostImpression)
    }
  }
}
