/*
 * Writes the variables of an EditFreelanceBriefMutation as JSON name/value pairs for the request,
 * and refuses to read them back. Required variables are always written. The four Optional ones are
 * written only when Present, so Absent leaves the key out of the request while Present(null) sends
 * an explicit JSON null. Nested and list values go to their own adapters through the list,
 * nullable, present and obj wrappers.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.type.adapter.CreateInboxFileAttachmentParams_InputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceBriefMutation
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

object EditFreelanceBriefMutation_VariablesAdapter : Adapter<EditFreelanceBriefMutation> {
  // Variables are only written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceBriefMutation =
      throw IllegalStateException("Input type used in output position")

  /**
   * Writes only names and values, with no beginObject or endObject, so the caller must already
   * have opened the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceBriefMutation) {
    writer.name("briefId")
    LongAdapter.toJson(writer, customScalarAdapters, value.briefId)
    writer.name("title")
    AnyAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    AnyAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("budgetMin")
    LongAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
    // Example: budgetMax = Optional.Present(null) writes "budgetMax": null, while Optional.Absent
    // writes no budgetMax key at all.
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
    // categories is required, so it is always written as a JSON array of numbers; an empty list
    // gives [].
    writer.name("categories")
    LongAdapter.list().toJson(writer, customScalarAdapters, value.categories)
    if (value.fileAttachments is Optional.Present) {
      writer.name("fileAttachments")
      // Each attachment is written as a nested object inside a JSON array; Present(null) writes
      // null in place of the array.
      CreateInboxFileAttachmentParams_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.fileAttachments)
    }
    writer.name("timeline")
    AvailabilityTimelineOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeline)
    writer.name("allowApplications")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.allowApplications)
  }
}
