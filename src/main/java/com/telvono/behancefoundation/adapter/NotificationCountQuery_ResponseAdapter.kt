/*
 * Converts the notification count query result between JSON and NotificationCountQuery's data
 * classes, with one adapter per object level. Data reads the optional viewer through Viewer,
 * Viewer reads its id and optional counts through NotificationCounts, and NotificationCounts reads
 * total. toJson walks the same chain in the same order. Each adapter is a stateless singleton
 * reached through instance, and wrapping the child adapter in obj(false) supplies the braces
 * around the fields each adapter reads or writes.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.NotificationCountQuery

class NotificationCountQuery_ResponseAdapter private constructor() {
  class Data private constructor() : Adapter<NotificationCountQuery.Data> {
    companion object {
      /**
       * The position of each name here is the number matched in fromJson's when, so reordering or
       * adding a name must be mirrored there.
       */
      val responseNames: List<String> = listOf(
        "viewer"
      )

      /**
       * One shared instance is enough because the adapter keeps no per-call state.
       */
      val instance = Data()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationCountQuery.Data {
      var _viewer: NotificationCountQuery.Viewer? = null

      // Keys may arrive in any order, and the loop ends once selectName yields no listed index; a
      // missing viewer key leaves the result's viewer null.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _viewer = Viewer.instance.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NotificationCountQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationCountQuery.Data
    ) {
      // The viewer key is always written, and a null viewer becomes a JSON null because nullable()
      // writes a null token rather than skipping the key.
      writer.name("viewer")
      Viewer.instance.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.viewer)
    }
  }

  class Viewer private constructor() : Adapter<NotificationCountQuery.Viewer> {
    companion object {
      val responseNames: List<String> = listOf(
        "id",
        "notificationCounts"
      )

      val instance = Viewer()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationCountQuery.Viewer {
      var _id: Long? = null
      var _notificationCounts: NotificationCountQuery.NotificationCounts? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notificationCounts =
              NotificationCounts.instance.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a viewer object without it throws here through !!, while
      // notificationCounts may be absent or null. Example:
      // {"notificationCounts":{"total":3},"id":42} selects 1 then 0 and yields Viewer(id = 42)
      // with a total of 3.
      return NotificationCountQuery.Viewer(
        id = _id!!,
        notificationCounts = _notificationCounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationCountQuery.Viewer
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("notificationCounts")
      NotificationCounts.instance.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.notificationCounts)
    }
  }

  class NotificationCounts private constructor() : Adapter<NotificationCountQuery.NotificationCounts> {
    companion object {
      val responseNames: List<String> = listOf(
        "total"
      )

      val instance = NotificationCounts()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationCountQuery.NotificationCounts {
      var _total: Long? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _total = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total has no nullable wrapper, so an absent total throws here instead of defaulting to
      // zero.
      return NotificationCountQuery.NotificationCounts(
        total = _total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NotificationCountQuery.NotificationCounts
    ) {
      writer.name("total")
      LongAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
