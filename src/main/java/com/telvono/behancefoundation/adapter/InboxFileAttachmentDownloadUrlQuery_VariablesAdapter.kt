/*
 * Writes the single required assetId variable of InboxFileAttachmentDownloadUrlQuery into a JSON
 * object that must already be open, because writeVariables emits only the name/value pair. toJson
 * delegates here, and fromJson throws because this input type is never decoded.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.InboxFileAttachmentDownloadUrlQuery
import com.apollographql.apollo3.api.StringAdapter

public object InboxFileAttachmentDownloadUrlQuery_VariablesAdapter :
    Adapter<InboxFileAttachmentDownloadUrlQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InboxFileAttachmentDownloadUrlQuery = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboxFileAttachmentDownloadUrlQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InboxFileAttachmentDownloadUrlQuery,
  ) {
    // assetId is a plain String, so the key is always present; for example, "abc" becomes
    // "assetId":"abc".
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
