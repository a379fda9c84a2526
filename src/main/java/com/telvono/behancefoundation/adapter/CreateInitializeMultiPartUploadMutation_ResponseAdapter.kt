/*
 * Converts the result of the initialize-multipart-upload mutation between JSON and its data
 * classes. Data.fromJson reads the optional sourceFileInitializeMultiPartUpload key and delegates
 * the object body to SourceFileInitializeMultiPartUpload, which collects ten values by key index
 * and then requires every one of them. The toJson side writes the same names in the same order,
 * with obj() supplying the braces of the nested object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateInitializeMultiPartUploadMutation

object CreateInitializeMultiPartUploadMutation_ResponseAdapter {
  object Data : Adapter<CreateInitializeMultiPartUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sourceFileInitializeMultiPartUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInitializeMultiPartUploadMutation.Data {
      var _sourceFileInitializeMultiPartUpload: CreateInitializeMultiPartUploadMutation.SourceFileInitializeMultiPartUpload? = null

      // Loops until selectName returns -1 at the end of the object; keys other than
      // sourceFileInitializeMultiPartUpload are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null or an absent key gives a null result; only an object is passed on to the
          // nested adapter.
          0 -> _sourceFileInitializeMultiPartUpload = SourceFileInitializeMultiPartUpload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateInitializeMultiPartUploadMutation.Data(
        sourceFileInitializeMultiPartUpload = _sourceFileInitializeMultiPartUpload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInitializeMultiPartUploadMutation.Data,
    ) {
      writer.name("sourceFileInitializeMultiPartUpload")
      SourceFileInitializeMultiPartUpload.obj().nullable().toJson(writer, customScalarAdapters, value.sourceFileInitializeMultiPartUpload)
    }
  }

  object SourceFileInitializeMultiPartUpload : Adapter<CreateInitializeMultiPartUploadMutation.SourceFileInitializeMultiPartUpload> {
    /**
     * A name's position here is the index selectName returns, so the when branches below depend on
     * this order; inserting a name in the middle would shift every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessKey", "secretKey", "sessionToken", "uploadId", "assetARN", "multipartHref", "minimumPartSize", "maximumParts", "region", "fileName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInitializeMultiPartUploadMutation.SourceFileInitializeMultiPartUpload {
      var _accessKey: String? = null
      var _secretKey: String? = null
      var _sessionToken: String? = null
      var _uploadId: String? = null
      var _assetARN: String? = null
      var _multipartHref: String? = null
      // The two Long values are read from JSON numbers through LongAdapter; the other eight are
      // strings.
      var _minimumPartSize: Long? = null
      var _maximumParts: Long? = null
      var _region: String? = null
      var _fileName: String? = null

      // Worked example: for {"region":"x","uploadId":"u"} selectName returns 8, then 3, then -1,
      // so only _region and _uploadId are set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _secretKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sessionToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _uploadId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _assetARN = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _multipartHref = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _minimumPartSize = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _maximumParts = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _region = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _fileName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every one of the ten values is required: a missing key leaves its variable null and the !!
      // throws NullPointerException, so a response lacking only fileName fails as a whole.
      return CreateInitializeMultiPartUploadMutation.SourceFileInitializeMultiPartUpload(
        accessKey = _accessKey!!,
        secretKey = _secretKey!!,
        sessionToken = _sessionToken!!,
        uploadId = _uploadId!!,
        assetARN = _assetARN!!,
        multipartHref = _multipartHref!!,
        minimumPartSize = _minimumPartSize!!,
        maximumParts = _maximumParts!!,
        region = _region!!,
        fileName = _fileName!!
      )
    }

    /**
     * Writes names only, in RESPONSE_NAMES order; the surrounding braces come from obj() in
     * Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInitializeMultiPartUploadMutation.SourceFileInitializeMultiPartUpload,
    ) {
      writer.name("accessKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessKey)
      writer.name("secretKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.secretKey)
      writer.name("sessionToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionToken)
      writer.name("uploadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadId)
      writer.name("assetARN")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetARN)
      writer.name("multipartHref")
      StringAdapter.toJson(writer, customScalarAdapters, value.multipartHref)
      writer.name("minimumPartSize")
      LongAdapter.toJson(writer, customScalarAdapters, value.minimumPartSize)
      writer.name("maximumParts")
      LongAdapter.toJson(writer, customScalarAdapters, value.maximumParts)
      writer.name("region")
      StringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    }
  }
}
