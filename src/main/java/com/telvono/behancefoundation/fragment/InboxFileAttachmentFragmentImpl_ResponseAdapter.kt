/*
 * Reads and writes InboxFileAttachmentFragment as a flat set of JSON fields inside an object the
 * caller has opened. fromJson collects each field into a nullable local chosen by its index in
 * RESPONSE_NAMES, then builds the data class in one step. toJson writes all twelve keys in list
 * order. There are no nested objects or lists, so the adapter needs only the scalar String,
 * nullable String and Long adapters.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object InboxFileAttachmentFragmentImpl_ResponseAdapter {
  object InboxFileAttachmentFragment : Adapter<com.telvono.behancefoundation.fragment.InboxFileAttachmentFragment> {
    /**
     * Each name's position is its branch number in fromJson: assetId is 0 and userId is 11.
     * Inserting a name shifts every later branch, so the list and the when must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("assetId", "createdOn", "extension", "messageId", "mimeType", "renditionUrl", "size", "sourceWidth", "sourceHeight", "title", "threadId", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxFileAttachmentFragment {
      // Every local starts as null, so after the loop a null means the field never arrived, or
      // arrived as null for extension.
      var _assetId: String? = null
      var _createdOn: Long? = null
      var _extension: String? = null
      var _messageId: String? = null
      var _mimeType: String? = null
      var _renditionUrl: String? = null
      var _size: Long? = null
      var _sourceWidth: Long? = null
      var _sourceHeight: Long? = null
      var _title: String? = null
      var _threadId: String? = null
      var _userId: Long? = null

      // Keys are matched by name, not by position, so JSON order does not matter. If a key appears
      // twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // extension is the only field read with a nullable adapter, so a JSON null and an absent
          // key both leave it null.
          2 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _messageId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _renditionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _size = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sourceWidth = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sourceHeight = LongAdapter.fromJson(reader, customScalarAdapters)
          9 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _threadId = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _userId = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except extension goes through !!. One missing required key, say threadId,
      // therefore fails the whole parse with a NullPointerException instead of producing a partial
      // object.
      return com.telvono.behancefoundation.fragment.InboxFileAttachmentFragment(
        assetId = _assetId!!,
        createdOn = _createdOn!!,
        extension = _extension,
        messageId = _messageId!!,
        mimeType = _mimeType!!,
        renditionUrl = _renditionUrl!!,
        size = _size!!,
        sourceWidth = _sourceWidth!!,
        sourceHeight = _sourceHeight!!,
        title = _title!!,
        threadId = _threadId!!,
        userId = _userId!!
      )
    }

    /**
     * Writes names in RESPONSE_NAMES order and emits extension as JSON null when it is null, so
     * every output object carries all twelve keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxFileAttachmentFragment) {
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("messageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("renditionUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.renditionUrl)
      writer.name("size")
      LongAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("sourceWidth")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceWidth)
      writer.name("sourceHeight")
      LongAdapter.toJson(writer, customScalarAdapters, value.sourceHeight)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("threadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
