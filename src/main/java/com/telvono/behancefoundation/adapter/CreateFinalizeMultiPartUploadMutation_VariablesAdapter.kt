/*
 * Writes the finalize-upload variables into an object the caller has opened: nine scalar values,
 * every one required and never skipped, followed by the segments array.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateFinalizeMultiPartUploadMutation
import com.telvono.behancefoundation.type.adapter.MultiPartSegment_InputAdapter

object CreateFinalizeMultiPartUploadMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFinalizeMultiPartUploadMutation,
  ) {
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("contentLength")
    // contentLength is written as a JSON number through LongAdapter, unlike the string values
    // around it; a length of 2048 goes out as 2048, not "2048".
    LongAdapter.toJson(writer, customScalarAdapters, value.contentLength)
    writer.name("contentMd5")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentMd5)
    writer.name("accessKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessKey)
    writer.name("secretKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.secretKey)
    writer.name("sessionToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionToken)
    writer.name("assetARN")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetARN)
    writer.name("uploadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.uploadId)
    writer.name("segments")
    // segments is always written as an array; because nullable() sits inside list(), each element
    // is written as an object by MultiPartSegment_InputAdapter, or as JSON null when that element
    // is null.
    MultiPartSegment_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.segments)
  }
}
