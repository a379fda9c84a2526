/*
 * Converts the JSON response of the finalize-block-upload mutation to and from Kotlin objects
 * across two nested levels. Data holds an optional SourceFileFinalizeBlockUpload, whose adapter
 * handles the single monitorHref string. Reading and writing both reach the nested adapter through
 * obj(false).nullable(), which handles the inner object and a JSON null around it.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SourceFileFinalizeBlockUploadMutation

object SourceFileFinalizeBlockUploadMutation_ResponseAdapter {

  object Data : Adapter<SourceFileFinalizeBlockUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sourceFileFinalizeBlockUpload"
    )

    /**
     * Reads field names until selectName returns anything other than 0. A missing or null
     * sourceFileFinalizeBlockUpload leaves the result null rather than failing, because this level
     * is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileFinalizeBlockUploadMutation.Data {
      var _sourceFileFinalizeBlockUpload: SourceFileFinalizeBlockUploadMutation.SourceFileFinalizeBlockUpload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sourceFileFinalizeBlockUpload = SourceFileFinalizeBlockUpload.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SourceFileFinalizeBlockUploadMutation.Data(
        sourceFileFinalizeBlockUpload = _sourceFileFinalizeBlockUpload
      )
    }

    /**
     * Emits only the name and value, not the braces, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileFinalizeBlockUploadMutation.Data
    ) {
      writer.name("sourceFileFinalizeBlockUpload")
      SourceFileFinalizeBlockUpload.obj(false).nullable().toJson(writer, customScalarAdapters, value.sourceFileFinalizeBlockUpload)
    }
  }

  object SourceFileFinalizeBlockUpload : Adapter<SourceFileFinalizeBlockUploadMutation.SourceFileFinalizeBlockUpload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "monitorHref"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileFinalizeBlockUploadMutation.SourceFileFinalizeBlockUpload {
      var _monitorHref: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monitorHref = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // monitorHref is required: if the loop ends without having read it, the !! throws
      // NullPointerException instead of building an object with a null value.
      return SourceFileFinalizeBlockUploadMutation.SourceFileFinalizeBlockUpload(
        monitorHref = _monitorHref!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileFinalizeBlockUploadMutation.SourceFileFinalizeBlockUpload
    ) {
      writer.name("monitorHref")
      StringAdapter.toJson(writer, customScalarAdapters, value.monitorHref)
    }
  }
}
