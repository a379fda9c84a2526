/*
 * Reads and writes the response of RemoveFileAttachmentMutation, whose data is a single nullable
 * String.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.RemoveFileAttachmentMutation

object RemoveFileAttachmentMutation_ResponseAdapter {
  object Data : Adapter<RemoveFileAttachmentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeFileAttachment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFileAttachmentMutation.Data {
      var _removeFileAttachment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null as well as a string, so a null result is
          // kept rather than raising an error.
          0 -> _removeFileAttachment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is used here: if the field is missing altogether, the Data simply holds null, the
      // same as for an explicit JSON null.
      return RemoveFileAttachmentMutation.Data(
        removeFileAttachment = _removeFileAttachment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveFileAttachmentMutation.Data,
    ) {
      writer.name("removeFileAttachment")
      // A null value is written as JSON null, so the key always appears.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removeFileAttachment)
    }
  }
}
