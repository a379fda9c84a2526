/*
 * Reads and writes the result of the direct-upload-URL mutation: Data holds an optional
 * sourceFileRequestDirectUploadUrl object, and SourceFileRequestDirectUploadUrl reads the one
 * required uploadUrl string inside it. Both loops select known keys until selectName reports the
 * end of the object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateUploadUrlMutation

object CreateUploadUrlMutation_ResponseAdapter {
  object Data : Adapter<CreateUploadUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sourceFileRequestDirectUploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Data {
      var _sourceFileRequestDirectUploadUrl: CreateUploadUrlMutation.SourceFileRequestDirectUploadUrl? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null or a missing key leaves the whole result null, which callers have to handle
          // before reaching uploadUrl.
          0 -> _sourceFileRequestDirectUploadUrl = SourceFileRequestDirectUploadUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateUploadUrlMutation.Data(
        sourceFileRequestDirectUploadUrl = _sourceFileRequestDirectUploadUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUploadUrlMutation.Data,
    ) {
      writer.name("sourceFileRequestDirectUploadUrl")
      SourceFileRequestDirectUploadUrl.obj().nullable().toJson(writer, customScalarAdapters, value.sourceFileRequestDirectUploadUrl)
    }
  }

  object SourceFileRequestDirectUploadUrl : Adapter<CreateUploadUrlMutation.SourceFileRequestDirectUploadUrl> {
    val RESPONSE_NAMES: List<String> = listOf("uploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.SourceFileRequestDirectUploadUrl {
      var _uploadUrl: String? = null

      // Unknown keys are skipped by selectName; only uploadUrl at index 0 is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without uploadUrl makes !! throw NullPointerException; an empty string is
      // accepted as it is.
      return CreateUploadUrlMutation.SourceFileRequestDirectUploadUrl(
        uploadUrl = _uploadUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUploadUrlMutation.SourceFileRequestDirectUploadUrl,
    ) {
      // The braces come from the obj() wrapper in Data.toJson, so this writes a single name/value
      // pair.
      writer.name("uploadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
    }
  }
}
