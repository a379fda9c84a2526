/*
 * Serializes CreateInboxFileAttachmentParams as GraphQL input for Apollo, writing its four fields
 * as name/value pairs into an object the caller has already opened; reading is not supported.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams

object CreateInboxFileAttachmentParams_InputAdapter : Adapter<CreateInboxFileAttachmentParams> {
  /**
   * Input types only travel to the server, so deserializing one is treated as misuse and throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInboxFileAttachmentParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInboxFileAttachmentParams,
  ) {
    // Every field is required and written unconditionally; size goes out as a JSON number, the
    // rest as strings.
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("size")
    LongAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("extension")
    StringAdapter.toJson(writer, customScalarAdapters, value.extension)
  }
}
