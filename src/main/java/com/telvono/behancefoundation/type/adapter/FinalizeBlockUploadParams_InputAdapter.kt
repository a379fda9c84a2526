/*
 * Serializes FinalizeBlockUploadParams as GraphQL input JSON. path, contentType and contentLength
 * are always written, and links is written only when Present, as a nested object through
 * LinksInput_InputAdapter. Decoding is refused because the type is input-only.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FinalizeBlockUploadParams
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FinalizeBlockUploadParams_InputAdapter : com.apollographql.apollo3.api.Adapter<FinalizeBlockUploadParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FinalizeBlockUploadParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FinalizeBlockUploadParams
  ) {
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
    writer.name("contentType")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("contentLength")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.contentLength)
    if (value.links is Optional.Present) {
      writer.name("links")
      // obj(false) surrounds the nested adapter's output with beginObject/endObject and writes it
      // straight to the writer rather than buffering it. nullable() emits null for a present null.
      LinksInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.links)
    }
  }
}
