/*
 * Serialises the variables of an ApplyToFreelanceBriefMutation into JSON for the request, and
 * refuses to read them back. toJson writes names into an object its caller has already opened. It
 * writes id and shouldIncludeCommissionedProject every time, but proposal and message only when
 * they hold an Optional.Present value.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.telvono.behancefoundation.ApplyToFreelanceBriefMutation
import com.telvono.behancefoundation.type.adapter.CreateFreelanceProjectParams_InputAdapter

object ApplyToFreelanceBriefMutation_VariablesAdapter :
    Adapter<ApplyToFreelanceBriefMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyToFreelanceBriefMutation {
    // These variables are only written, never parsed, so any read fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyToFreelanceBriefMutation) {
    // The is-checks below smart-cast these locals to Optional.Present, which the present()
    // adapters require as input.
    val `$id` = value.id
    val `$proposal` = value.proposal
    val `$message` = value.message
    val `$shouldIncludeCommissionedProject` = value.shouldIncludeCommissionedProject
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, `$id`)
    // Optional variables are only written when a value was given
    if (`$proposal` is Optional.Present) {
      writer.name("proposal")
      // present() unwraps the Optional, and nullable() lets Optional.Present(null) go out as an
      // explicit JSON null. An absent value, by contrast, writes no key at all.
      CreateFreelanceProjectParams_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `$proposal`)
    }
    if (`$message` is Optional.Present) {
      writer.name("message")
      // Present(null) is sent as "message": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$message`)
    }
    writer.name("shouldIncludeCommissionedProject")
    // This flag is non-null and is always written, after the optional fields.
    BooleanAdapter.toJson(writer, customScalarAdapters, `$shouldIncludeCommissionedProject`)
  }
}
