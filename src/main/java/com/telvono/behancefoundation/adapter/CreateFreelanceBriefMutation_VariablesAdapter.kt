package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceBriefMutation
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.CreateInboxFileAttachmentParams_InputAdapter

/**
 * Only serializes the mutation's variables. fromJson always throws because this adapter is only
 * ever written, never read.
 */
object CreateFreelanceBriefMutation_VariablesAdapter : Adapter<CreateFreelanceBriefMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFreelanceBriefMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFreelanceBriefMutation,
  ) {
    // title, description, budgetMin, categories, timeline and allowApplications are always
    // written. The other variables are written only when set.
    writer.v("title")
    Adapters.e.toJson(writer, customScalarAdapters, value.title)
    writer.v("description")
    Adapters.e.toJson(writer, customScalarAdapters, value.description)
    writer.v("budgetMin")
    Adapters.c.toJson(writer, customScalarAdapters, value.budgetMin)
    // An Optional that is not Present omits the key entirely instead of sending it with a value.
    // The same applies to company, companyUrl and fileAttachments.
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
    // categories is written as a list even when it is empty, since no Optional guards it.
    Adapters.a(Adapters.c).toJson(writer, customScalarAdapters, value.categories)
    if (value.fileAttachments is Optional.Present) {
      writer.v("fileAttachments")
      Adapters.d(Adapters.b(Adapters.a(Adapters.obj(CreateInboxFileAttachmentParams_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.fileAttachments)
    }
    writer.v("timeline")
    AvailabilityTimelineOption_ResponseAdapter.writeAvailabilityTimelineOption(writer,
        customScalarAdapters, value.timeline)
    writer.v("allowApplications")
    Adapters.d.toJson(writer, customScalarAdapters, value.allowApplications)
  }
}
