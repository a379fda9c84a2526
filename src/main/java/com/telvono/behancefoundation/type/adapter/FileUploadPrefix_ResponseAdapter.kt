/*
 * Converts FileUploadPrefix to and from a JSON string for Apollo, reading through the enum's
 * safeValueOf and writing the constant's rawValue.
 */
package com.telvono.behancefoundation.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.type.FileUploadPrefix

object FileUploadPrefix_ResponseAdapter : Adapter<FileUploadPrefix> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileUploadPrefix {
    // The !! turns a null from nextString into a NullPointerException, so a missing value is an
    // error rather than a default.
    val rawValue = reader.nextString()!!
    return FileUploadPrefix.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileUploadPrefix,
  ) {
    writer.value(value.rawValue)
  }
}
