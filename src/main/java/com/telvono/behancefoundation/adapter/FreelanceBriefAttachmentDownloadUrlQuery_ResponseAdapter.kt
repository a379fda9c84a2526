/*
 * Reads the response of the attachment download URL query, whose data object carries one required
 * string field, and writes it back in the same shape. The field is picked out by name through
 * RESPONSE_NAMES, and the object is built only after the loop has read all fields.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FreelanceBriefAttachmentDownloadUrlQuery

public object FreelanceBriefAttachmentDownloadUrlQuery_ResponseAdapter {
  public object Data : Adapter<FreelanceBriefAttachmentDownloadUrlQuery.Data> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceBriefAttachmentDownloadUrlQuery.Data {
      var _freelanceBriefAttachmentDownloadUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _freelanceBriefAttachmentDownloadUrl = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If freelanceBriefAttachmentDownloadUrl never appears in the object, the !! here throws
      // NullPointerException rather than returning a null URL.
      return FreelanceBriefAttachmentDownloadUrlQuery.Data(
        freelanceBriefAttachmentDownloadUrl = _freelanceBriefAttachmentDownloadUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceBriefAttachmentDownloadUrlQuery.Data,
    ) {
      writer.name("freelanceBriefAttachmentDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.freelanceBriefAttachmentDownloadUrl)
    }

    /**
     * The single entry maps to branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("freelanceBriefAttachmentDownloadUrl")
  }
}
