/*
 * Converts the JSON response of GetProfileVideosQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Reading starts at Data, goes into User, then
 * Livestreams, which reads a list of Node entries and one PageInfo; toJson walks the same chain in
 * the same key order. Each nested adapter is wrapped with obj(false), so the wrapper opens and
 * closes the JSON object while the inner adapter handles only the fields. Fields are gathered into
 * nullable locals as keys arrive in any order, then checked with !! when the model is built, so a
 * missing required key fails only after the object has been read.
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
import com.telvono.behancefoundation.GetProfileVideosQuery

object GetProfileVideosQuery_ResponseAdapter {

  /**
   * Top-level adapter; user is the one field here that may be absent or JSON null, and either case
   * builds Data with a null user, e.g. {"user": null} gives Data(null).
   */
  object Data : Adapter<GetProfileVideosQuery.Data> {
    /**
     * The position of each key in this list is the index selectName returns, so the list must stay
     * aligned with the when branches below; the same holds for every RESPONSE_NAMES in these
     * adapters.
     */
    val RESPONSE_NAMES = listOf("user")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetProfileVideosQuery.Data {
      var _user: GetProfileVideosQuery.User? = null
      // Reads keys until selectName returns a result outside the listed indexes, which ends the
      // loop; a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass through as a null user instead of being handed to the
          // User adapter.
          0 -> _user = GetProfileVideosQuery_ResponseAdapter.User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileVideosQuery.Data(_user)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileVideosQuery.Data,
    ) {
      writer.name("user")
      GetProfileVideosQuery_ResponseAdapter.User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Livestreams : Adapter<GetProfileVideosQuery.Livestreams> {
    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetProfileVideosQuery.Livestreams {
      var _nodes: List<GetProfileVideosQuery.Node>? = null
      var _pageInfo: GetProfileVideosQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array and reads each element as a Node object; an empty array
          // gives an empty list.
          0 -> _nodes = GetProfileVideosQuery_ResponseAdapter.Node.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = GetProfileVideosQuery_ResponseAdapter.PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, !! throws NullPointerException
      // here.
      return GetProfileVideosQuery.Livestreams(_nodes!!, _pageInfo!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileVideosQuery.Livestreams,
    ) {
      writer.name("nodes")
      // No nullable() wrapper here, unlike Data.user, so nodes is written as a plain array of
      // objects and pageInfo as a plain object.
      GetProfileVideosQuery_ResponseAdapter.Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      GetProfileVideosQuery_ResponseAdapter.PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<GetProfileVideosQuery.Node> {
    val RESPONSE_NAMES = listOf("id", "streamId", "title", "thumbnailUrl")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetProfileVideosQuery.Node {
      var _id: Long? = null
      var _streamId: String? = null
      var _title: String? = null
      var _thumbnailUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a Long, and streamId, title and thumbnailUrl use the non-null
          // StringAdapter, in contrast to the NullableStringAdapter used for the PageInfo cursors.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four values are required; for example an element lacking thumbnailUrl throws here,
      // which aborts the surrounding list and so the whole response.
      return GetProfileVideosQuery.Node(_id!!, _streamId!!, _title!!, _thumbnailUrl!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileVideosQuery.Node,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }

  object PageInfo : Adapter<GetProfileVideosQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetProfileVideosQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cursors are the only optional fields in PageInfo: a null value or an absent key
          // leaves them null.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two Booleans are required, so a missing hasNextPage or hasPreviousPage throws; the
      // cursors are passed through as read.
      return GetProfileVideosQuery.PageInfo(_startCursor, _endCursor, _hasNextPage!!, _hasPreviousPage!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileVideosQuery.PageInfo,
    ) {
      writer.name("startCursor")
      // A null cursor is written as an explicit JSON null rather than omitted, so every key
      // appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Sits between Data and Livestreams; livestreams is a required nested object, so a user without
   * it fails to parse even when id and username are present.
   */
  object User : Adapter<GetProfileVideosQuery.User> {
    val RESPONSE_NAMES = listOf("id", "username", "livestreams")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetProfileVideosQuery.User {
      var _id: Long? = null
      var _username: String? = null
      var _livestreams: GetProfileVideosQuery.Livestreams? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _livestreams = GetProfileVideosQuery_ResponseAdapter.Livestreams.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileVideosQuery.User(_id!!, _username!!, _livestreams!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileVideosQuery.User,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("livestreams")
      // Livestreams is written through obj(false), which supplies the braces that
      // Livestreams.toJson itself does not write.
      GetProfileVideosQuery_ResponseAdapter.Livestreams.obj(false).toJson(writer, customScalarAdapters, value.livestreams)
    }
  }
}
