/*
 * Writes the one variable of the attachment download URL query, assetId, as a string field.
 * Reading variables back from JSON throws instead.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FreelanceBriefAttachmentDownloadUrlQuery

public object FreelanceBriefAttachmentDownloadUrlQuery_VariablesAdapter :
    Adapter<FreelanceBriefAttachmentDownloadUrlQuery> {
  public override
      /**
       * Variables are only sent, never parsed, so this throws IllegalStateException.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceBriefAttachmentDownloadUrlQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreelanceBriefAttachmentDownloadUrlQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FreelanceBriefAttachmentDownloadUrlQuery,
  ) {
    // assetId is a plain String, so unlike an Optional variable it is written on every call with
    // no presence check.
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
