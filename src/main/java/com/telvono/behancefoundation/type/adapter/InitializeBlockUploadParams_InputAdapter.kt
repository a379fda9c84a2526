/*
 * Writes InitializeBlockUploadParams as the fields of a GraphQL input object and refuses to read
 * one. toJson always emits fileName, contentType and contentLength in that order, then filePrefix
 * only when it is set.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.type.InitializeBlockUploadParams

object InitializeBlockUploadParams_InputAdapter : Adapter<InitializeBlockUploadParams> {
  /**
   * Input objects are only ever sent, so any attempt to read one throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitializeBlockUploadParams =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitializeBlockUploadParams,
  ) {
    // Only names and values are written here, so the caller must open and close the surrounding
    // JSON object.
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("contentLength")
    IntAdapter.toJson(writer, customScalarAdapters, value.contentLength)
    // Absent omits the key entirely, while Present(null) still writes "filePrefix": null.
    if (value.filePrefix is Optional.Present) {
      writer.name("filePrefix")
      // present() unwraps the Optional, and nullable() lets a null inside it pass through to the
      // writer.
      FileUploadPrefix_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.filePrefix)
    }
  }
}
