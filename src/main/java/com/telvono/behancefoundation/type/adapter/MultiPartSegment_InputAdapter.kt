/*
 * Serializes MultiPartSegment as GraphQL input for Apollo, always writing partNumber as a number
 * and etag as a string into the caller's open object; reading throws.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.MultiPartSegment

object MultiPartSegment_InputAdapter : Adapter<MultiPartSegment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultiPartSegment = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MultiPartSegment) {
    // Both fields are required; neither is ever skipped.
    writer.name("partNumber")
    LongAdapter.toJson(writer, customScalarAdapters, value.partNumber)
    writer.name("etag")
    StringAdapter.toJson(writer, customScalarAdapters, value.etag)
  }
}
