/*
 * Writes the four variables of CreateInitializeMultiPartUploadMutation, all required, into an
 * object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateInitializeMultiPartUploadMutation
import com.telvono.behancefoundation.type.adapter.FileUploadPrefix_ResponseAdapter

object CreateInitializeMultiPartUploadMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInitializeMultiPartUploadMutation,
  ) {
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("contentLength")
    // contentLength goes out as a JSON number, so a length of 2048 is written as 2048 rather than
    // "2048".
    LongAdapter.toJson(writer, customScalarAdapters, value.contentLength)
    writer.name("filePrefix")
    FileUploadPrefix_ResponseAdapter.toJson(writer, customScalarAdapters, value.filePrefix)
  }
}
