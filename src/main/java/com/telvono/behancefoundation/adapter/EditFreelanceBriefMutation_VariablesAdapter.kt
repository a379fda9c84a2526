package com.telvono.behancefoundation.adapter

import androidx.datastore.preferences.protobuf.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceBriefMutation
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.CreateInboxFileAttachmentParams_InputAdapter

object EditFreelanceBriefMutation_VariablesAdapter : Adapter<EditFreelanceBriefMutation> {
  // Variables are only written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation =
      throw a_2.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Required variables are always written. The four Optional ones are written only when Present,
   * so an Absent value leaves its key out entirely rather than sending null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation) {
    writer.v("briefId")
    Adapters.c.toJson(writer, customScalarAdapters, value.briefId)
    writer.v("title")
    Adapters.e.toJson(writer, customScalarAdapters, value.title)
    writer.v("description")
    Adapters.e.toJson(writer, customScalarAdapters, value.description)
    writer.v("budgetMin")
    Adapters.c.toJson(writer, customScalarAdapters, value.budgetMin)
    // The Present check wraps both the key and its value, so a name is never written without a
    // value after it.
    if (value.budgetMax is Optional.Present) {
      writer.v("budgetMax")
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer, customScalarAdapters, value.budgetMax)
    }
    if (value.company is Optional.Present) {
      writer.v("company")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, value.company)
    }
    if (value.companyUrl is Optional.Present) {
      writer.v("companyUrl")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, value.companyUrl)
    }
    writer.v("categories")
    Adapters.a(Adapters.c).toJson(writer, customScalarAdapters, value.categories)
    // When fileAttachments is Absent, no attachments key is sent at all.
    if (value.fileAttachments is Optional.Present) {
      writer.v("fileAttachments")
      Adapters.d(Adapters.b(Adapters.a(Adapters.c(CreateInboxFileAttachmentParams_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.fileAttachments)
    }
    writer.v("timeline")
    AvailabilityTimelineOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeline)
    writer.v("allowApplications")
    Adapters.d.toJson(writer, customScalarAdapters, value.allowApplications)
  }
}
