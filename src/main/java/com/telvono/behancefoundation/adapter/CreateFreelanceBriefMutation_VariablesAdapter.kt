/*
 * Serializes the variables of CreateFreelanceBriefMutation into a JSON object and refuses to
 * deserialize them. title, description, budgetMin, categories, timeline and allowApplications are
 * always written. Each Optional variable is written only when it is Optional.Present:
 * Optional.Absent leaves the key out, and Optional.Present(null) writes an explicit null.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.type.adapter.CreateInboxFileAttachmentParams_InputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceBriefMutation
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object CreateFreelanceBriefMutation_VariablesAdapter : Adapter<CreateFreelanceBriefMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFreelanceBriefMutation {
    // Variables are only written, so reading them back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFreelanceBriefMutation,
  ) {
    writer.name("title")
    // title and description go through AnyAdapter, which writes whatever value they hold as
    // generic JSON.
    AnyAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    AnyAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("budgetMin")
    LongAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
    // For example, budgetMax = Optional.Present(null) writes "budgetMax": null through nullable(),
    // while Optional.Absent writes nothing at all.
    if (value.budgetMax is Optional.Present) {
      writer.name("budgetMax")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.budgetMax)
    }
    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
    if (value.companyUrl is Optional.Present) {
      writer.name("companyUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyUrl)
    }
    writer.name("categories")
    // categories is required; each element is written as a Long, and the list itself has no
    // nullable wrapper.
    LongAdapter.list().toJson(writer, customScalarAdapters, value.categories)
    if (value.fileAttachments is Optional.Present) {
      writer.name("fileAttachments")
      // Read the chain from the inside out: unbuffered attachment objects that may each be null,
      // inside a list that may itself be null, with present() unwrapping the Optional.
      CreateInboxFileAttachmentParams_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.fileAttachments)
    }
    writer.name("timeline")
    AvailabilityTimelineOption_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.timeline)
    writer.name("allowApplications")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.allowApplications)
  }
}
