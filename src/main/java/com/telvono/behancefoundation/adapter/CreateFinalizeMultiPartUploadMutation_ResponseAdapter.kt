/*
 * Parses the finalize-upload result in two levels: Data reads the optional
 * sourceFileFinalizeMultiPartUpload object and hands its body to
 * SourceFileFinalizeMultiPartUpload, which needs all three string values. The toJson side mirrors
 * this, writing the same names in the same order, with obj() opening and closing the nested object
 * around the inner adapter.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.CreateFinalizeMultiPartUploadMutation

/**
 * Reads and writes the JSON of the CreateFinalizeMultiPartUpload operation into its data classes.
 */
object CreateFinalizeMultiPartUploadMutation_ResponseAdapter {
  object Data : Adapter<CreateFinalizeMultiPartUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sourceFileFinalizeMultiPartUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFinalizeMultiPartUploadMutation.Data {
      var _sourceFileFinalizeMultiPartUpload: CreateFinalizeMultiPartUploadMutation.SourceFileFinalizeMultiPartUpload? = null
      // selectName maps a recognised key to its index, skips unknown keys and returns -1 at the
      // end of the object to stop the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null or a missing key leaves the result null; an object is read inside obj(),
          // which consumes its braces.
          0 -> _sourceFileFinalizeMultiPartUpload = SourceFileFinalizeMultiPartUpload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFinalizeMultiPartUploadMutation.Data(
        sourceFileFinalizeMultiPartUpload = _sourceFileFinalizeMultiPartUpload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateFinalizeMultiPartUploadMutation.Data) {
      writer.name("sourceFileFinalizeMultiPartUpload")
      SourceFileFinalizeMultiPartUpload.obj().nullable().toJson(writer, customScalarAdapters, value.sourceFileFinalizeMultiPartUpload)
    }
  }

  object SourceFileFinalizeMultiPartUpload : Adapter<CreateFinalizeMultiPartUploadMutation.SourceFileFinalizeMultiPartUpload> {
    val RESPONSE_NAMES: List<String> = listOf("assetId", "monitorHref", "rendition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFinalizeMultiPartUploadMutation.SourceFileFinalizeMultiPartUpload {
      var _assetId: String? = null
      var _monitorHref: String? = null
      var _rendition: String? = null
      // Keys may arrive in any order: "rendition" maps to branch 2 even when it comes first, and a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _assetId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _monitorHref = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rendition = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are required: if assetId, monitorHref or rendition never appeared, the
      // matching !! throws NullPointerException instead of building a partial object.
      return CreateFinalizeMultiPartUploadMutation.SourceFileFinalizeMultiPartUpload(
        assetId = _assetId!!,
        monitorHref = _monitorHref!!,
        rendition = _rendition!!
      )
    }

    /**
     * Writes names and values only; the enclosing braces come from the obj() wrapper used in
     * Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateFinalizeMultiPartUploadMutation.SourceFileFinalizeMultiPartUpload) {
      writer.name("assetId")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
      writer.name("monitorHref")
      StringAdapter.toJson(writer, customScalarAdapters, value.monitorHref)
      writer.name("rendition")
      StringAdapter.toJson(writer, customScalarAdapters, value.rendition)
    }
  }
}
