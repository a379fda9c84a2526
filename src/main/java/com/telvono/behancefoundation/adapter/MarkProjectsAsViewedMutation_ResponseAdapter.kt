/*
 * Converts the response of MarkProjectsAsViewedMutation between JSON and its model, three levels
 * deep. Data reads the nullable saveForYouFeedContentSeen object through
 * SaveForYouFeedContentSeen. That adapter reads a nullable array of savedEntities, and SavedEntity
 * parses each element into an entity type and a numeric id. Nulls are accepted at the two upper
 * levels, but each saved entity needs both of its fields.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.MarkProjectsAsViewedMutation
import com.telvono.behancefoundation.type.ForYouFeedItemEntityType
import com.telvono.behancefoundation.type.adapter.ForYouFeedItemEntityType_ResponseAdapter

object MarkProjectsAsViewedMutation_ResponseAdapter {
  object Data : Adapter<MarkProjectsAsViewedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveForYouFeedContentSeen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkProjectsAsViewedMutation.Data {
      var _saveForYouFeedContentSeen: MarkProjectsAsViewedMutation.SaveForYouFeedContentSeen? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for this field through as a null result, so the returned
          // Data can carry no saved content.
          0 -> _saveForYouFeedContentSeen = SaveForYouFeedContentSeen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkProjectsAsViewedMutation.Data(
        saveForYouFeedContentSeen = _saveForYouFeedContentSeen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkProjectsAsViewedMutation.Data,
    ) {
      writer.name("saveForYouFeedContentSeen")
      SaveForYouFeedContentSeen.obj().nullable().toJson(writer, customScalarAdapters, value.saveForYouFeedContentSeen)
    }
  }

  object SaveForYouFeedContentSeen : Adapter<MarkProjectsAsViewedMutation.SaveForYouFeedContentSeen> {
    val RESPONSE_NAMES: List<String> = listOf("savedEntities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkProjectsAsViewedMutation.SaveForYouFeedContentSeen {
      var _savedEntities: List<MarkProjectsAsViewedMutation.SavedEntity>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is handed to SavedEntity.fromJson; a null array leaves
          // savedEntities null.
          0 -> _savedEntities = SavedEntity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkProjectsAsViewedMutation.SaveForYouFeedContentSeen(
        savedEntities = _savedEntities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkProjectsAsViewedMutation.SaveForYouFeedContentSeen,
    ) {
      writer.name("savedEntities")
      SavedEntity.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedEntities)
    }
  }

  object SavedEntity : Adapter<MarkProjectsAsViewedMutation.SavedEntity> {
    /**
     * Index 0 is entityType and index 1 is entityId, matching the two when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("entityType", "entityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkProjectsAsViewedMutation.SavedEntity {
      var _entityType: ForYouFeedItemEntityType? = null
      var _entityId: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is read through ForYouFeedItemEntityType_ResponseAdapter, which maps
          // the JSON value to a ForYouFeedItemEntityType.
          0 -> _entityType = ForYouFeedItemEntityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // entityId is read as a Long, so ids beyond the Int range still fit.
          1 -> _entityId = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. An entity with either one missing makes !! throw, which ends
      // parsing of the whole response.
      return MarkProjectsAsViewedMutation.SavedEntity(
        entityType = _entityType!!,
        entityId = _entityId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkProjectsAsViewedMutation.SavedEntity,
    ) {
      writer.name("entityType")
      // The same enum adapter is used for writing, so a value read by fromJson is written back in
      // the same form.
      ForYouFeedItemEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entityType)
      writer.name("entityId")
      LongAdapter.toJson(writer, customScalarAdapters, value.entityId)
    }
  }
}
