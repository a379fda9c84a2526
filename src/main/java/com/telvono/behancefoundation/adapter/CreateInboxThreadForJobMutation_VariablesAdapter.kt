/*
 * Writes the mutation's variables into request JSON. It only writes, so fromJson always throws
 * IllegalStateException.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.CreateInboxThreadForJobMutation
import com.telvono.behancefoundation.type.adapter.FreelanceBriefQuestionParams_InputAdapter
import com.apollographql.apollo3.api.AnyAdapter

object CreateInboxThreadForJobMutation_VariablesAdapter : Adapter<CreateInboxThreadForJobMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInboxThreadForJobMutation = throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInboxThreadForJobMutation) {
    writer.name("recipients")
    // recipients goes through AnyAdapter, which writes the value according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.recipients)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    // Only Optional.Present emits the key. Absent leaves freelanceBriefQuestion out entirely,
    // while Present(null) writes "freelanceBriefQuestion": null through nullable().
    val optionalFreelanceBriefQuestion = value.freelanceBriefQuestion
    if (optionalFreelanceBriefQuestion is Optional.Present) {
      writer.name("freelanceBriefQuestion")
      // present() unwraps the Optional, nullable() covers a null payload, and obj() writes the
      // input object's braces.
      FreelanceBriefQuestionParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, optionalFreelanceBriefQuestion)
    }
  }
}
