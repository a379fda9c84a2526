/*
 * Reads and writes the response of InboxFileAttachmentDownloadUrlQuery, whose data holds one
 * required String field.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.InboxFileAttachmentDownloadUrlQuery

object InboxFileAttachmentDownloadUrlQuery_ResponseAdapter {
  object Data : Adapter<InboxFileAttachmentDownloadUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("inboxFileAttachmentDownloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InboxFileAttachmentDownloadUrlQuery.Data {
      var _inboxFileAttachmentDownloadUrl: String? = null

      // The loop stops once selectName finds no more listed names; fields not in RESPONSE_NAMES
      // are passed over.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inboxFileAttachmentDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without inboxFileAttachmentDownloadUrl leaves the local null, so !! throws
      // instead of returning a Data with no URL.
      return InboxFileAttachmentDownloadUrlQuery.Data(
        inboxFileAttachmentDownloadUrl = _inboxFileAttachmentDownloadUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InboxFileAttachmentDownloadUrlQuery.Data,
    ) {
      // toJson writes the field under the same name that fromJson reads, so its output can be
      // parsed back.
      writer.name("inboxFileAttachmentDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.inboxFileAttachmentDownloadUrl)
    }
  }
}
