package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FinalizeBlockUploadParams

object FinalizeBlockUploadParams_InputAdapter : com.apollographql.apollo3.api.Adapter<FinalizeBlockUploadParams> {
  /**
   * This is an input type, so reading it back always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FinalizeBlockUploadParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinalizeBlockUploadParams
  ) {
    // path, contentType and contentLength are always written. links is written only when it is
    // Optional.Present.
    writer.v("path")
    com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.path)
    writer.v("contentType")
    com.apollographql.apollo3.api.Adapters.a.toJson(writer, customScalarAdapters, value.contentType)
    writer.v("contentLength")
    // contentLength is sent as given, and nothing here compares it with the uploaded data.
    com.apollographql.apollo3.api.Adapters.c.toJson(writer, customScalarAdapters,
        value.contentLength)
    if (value.links is Optional.Present) {
      writer.v("links")
      com.apollographql.apollo3.api.Adapters.d(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.c(LinksInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.links)
    }
  }
}
