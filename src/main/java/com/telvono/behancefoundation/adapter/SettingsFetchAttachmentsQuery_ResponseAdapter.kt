/*
 * Reads and writes the JSON response of SettingsFetchAttachmentsQuery, a chain of nested objects
 * viewer → inboxThread → fileAttachments, where the last holds one pageInfo and a list of
 * attachment nodes. Each object level has its own adapter, and a parent hands the reader to its
 * child through obj(false), which opens and closes the JSON object around the child's fromJson.
 * Each fromJson gathers fields into local nulls in whatever order keys arrive and builds the model
 * when the object runs out of keys. Each toJson writes the same keys back in a fixed order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SettingsFetchAttachmentsQuery

object SettingsFetchAttachmentsQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query data; a viewer that is null or missing in the JSON both yield
   * Data(null).
   */
  object Data : Adapter<SettingsFetchAttachmentsQuery.Data> {
    /**
     * Positions in this list are the numbers matched in fromJson, so adding a field needs both a
     * name here and a numbered branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.Data {
      var _viewer: SettingsFetchAttachmentsQuery.Viewer? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and skips the values
      // of keys not listed. It returns -1 once the object has no more keys, which reaches the else
      // branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for viewer. An object is handed to the Viewer adapter
          // below.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return SettingsFetchAttachmentsQuery.Data(
              _viewer
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.Data,
    ) {

      writer.name("viewer")
      // When viewer is null, nullable() writes a JSON null instead of calling the Viewer adapter.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.`viewer`)
    }
  }

  object Viewer : Adapter<SettingsFetchAttachmentsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inboxThread"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.Viewer {
      var _inboxThread: SettingsFetchAttachmentsQuery.InboxThread? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null inboxThread is kept as null, the same as when the key is missing.
          0 -> _inboxThread = InboxThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return SettingsFetchAttachmentsQuery.Viewer(
              _inboxThread
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.Viewer,
    ) {

      writer.name("inboxThread")
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.`inboxThread`)
    }
  }

  object InboxThread : Adapter<SettingsFetchAttachmentsQuery.InboxThread> {
    val RESPONSE_NAMES: List<String> = listOf(
      "fileAttachments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.InboxThread {
      var _fileAttachments: SettingsFetchAttachmentsQuery.FileAttachments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fileAttachments may be null, so a thread with no attachment data still parses.
          0 -> _fileAttachments = FileAttachments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return SettingsFetchAttachmentsQuery.InboxThread(
              _fileAttachments
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.InboxThread,
    ) {

      writer.name("fileAttachments")
      FileAttachments.obj(false).nullable().toJson(writer, customScalarAdapters, value.`fileAttachments`)
    }
  }

  /**
   * Unlike the levels above it, both fields of this object are required.
   */
  object FileAttachments : Adapter<SettingsFetchAttachmentsQuery.FileAttachments> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.FileAttachments {
      var _pageInfo: SettingsFetchAttachmentsQuery.PageInfo? = null
      var _nodes: List<SettingsFetchAttachmentsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo is read without nullable(), so it must be a JSON object, not null.
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element to the Node adapter. Elements are
          // not nullable, so every entry must be an object.
          1 -> _nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> {
            // If pageInfo or nodes never appeared, the !! throws NullPointerException when the
            // object ends. An empty nodes array still passes and gives an empty list.
            return SettingsFetchAttachmentsQuery.FileAttachments(
              _pageInfo!!,
              _nodes!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.FileAttachments,
    ) {

      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.`pageInfo`)
      writer.name("nodes")
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.`nodes`)
    }
  }

  /**
   * Both cursors are nullable strings, while the two page flags are required booleans.
   */
  object PageInfo : Adapter<SettingsFetchAttachmentsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasPreviousPage",
      "hasNextPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasPreviousPage: Boolean? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // For {"startCursor": null, "endCursor": null, "hasNextPage": true}, both cursors stay
            // null without error, but the missing hasPreviousPage throws NullPointerException at
            // its !!.
            return SettingsFetchAttachmentsQuery.PageInfo(
              _startCursor,
              _endCursor,
              _hasPreviousPage!!,
              _hasNextPage!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.PageInfo,
    ) {

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`startCursor`)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`endCursor`)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`hasPreviousPage`)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.`hasNextPage`)
    }
  }

  /**
   * Describes one file attachment; extension is its only field that may be null.
   */
  object Node : Adapter<SettingsFetchAttachmentsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "assetId",
      "createdOn",
      "extension",
      "renditionUrl",
      "size",
      "sourceWidth",
      "sourceHeight",
      "title",
      "mimeType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFetchAttachmentsQuery.Node {
      var _assetId: String? = null
      var _createdOn: Long? = null
      var _extension: String? = null
      var _renditionUrl: String? = null
      var _size: Long? = null
      var _sourceWidth: Long? = null
      var _sourceHeight: Long? = null
      var _title: String? = null
      var _mimeType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // assetId, renditionUrl, title and mimeType use StringAdapter, so a JSON null for any of
          // them fails; createdOn, size, sourceWidth and sourceHeight are read as Long.
          0 -> _assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _renditionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = LongAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sourceWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sourceHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Any of the eight required fields that never appeared fails here with
            // NullPointerException. A missing extension simply stays null.
            return SettingsFetchAttachmentsQuery.Node(
              _assetId!!,
              _createdOn!!,
              _extension,
              _renditionUrl!!,
              _size!!,
              _sourceWidth!!,
              _sourceHeight!!,
              _title!!,
              _mimeType!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SettingsFetchAttachmentsQuery.Node,
    ) {

      // All nine keys are written in RESPONSE_NAMES order, with extension written as JSON null
      // when it is absent, so the output reads back through fromJson to the same values.
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.`assetId`)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.`createdOn`)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`extension`)
      writer.name("renditionUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.`renditionUrl`)
      writer.name("size")
      LongAdapter.toJson(writer, customScalarAdapters, value.`size`)
      writer.name("sourceWidth")
      LongAdapter.toJson(writer, customScalarAdapters, value.`sourceWidth`)
      writer.name("sourceHeight")
      LongAdapter.toJson(writer, customScalarAdapters, value.`sourceHeight`)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.`title`)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.`mimeType`)
    }
  }
}
