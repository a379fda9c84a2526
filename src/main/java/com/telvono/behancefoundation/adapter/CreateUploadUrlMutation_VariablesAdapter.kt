/*
 * Writes the fileName and filePrefix variables of CreateUploadUrlMutation, both always present,
 * into an object the caller has already opened.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateUploadUrlMutation
import com.telvono.behancefoundation.type.adapter.FileUploadPrefix_ResponseAdapter

object CreateUploadUrlMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateUploadUrlMutation,
  ) {
    writer.name("fileName")
    // fileName is required, so it is written even when it is an empty string.
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("filePrefix")
    FileUploadPrefix_ResponseAdapter.toJson(writer, customScalarAdapters, value.filePrefix)
  }
}
