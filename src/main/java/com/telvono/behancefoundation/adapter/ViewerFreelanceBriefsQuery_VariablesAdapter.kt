/*
 * Serializes the variables of ViewerFreelanceBriefsQuery into a JSON writer for an Apollo request,
 * and works in one direction only. toJson hands the query to writeVariables, which emits a key for
 * each variable whose Optional is Present and leaves absent variables out of the output.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerFreelanceBriefsQuery
import com.telvono.behancefoundation.type.adapter.FreelanceBriefStatus_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

object ViewerFreelanceBriefsQuery_VariablesAdapter : Adapter<ViewerFreelanceBriefsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery {
    // Variables are only ever written and never parsed back, so reading through this adapter
    // always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerFreelanceBriefsQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes the variables of [ViewerFreelanceBriefsQuery] to [writer]
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerFreelanceBriefsQuery) {
    val `$first` = value.first
    val `$statuses` = value.statuses
    val `$after` = value.after
    // An Absent value writes no key, so the variable is left unset, while Present(null) writes an
    // explicit JSON null through the nullable wrapper.
    if (`$first` is Optional.Present) {
      writer.name("first")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, `$first`)
    }
    if (`$after` is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$after`)
    }
    if (`$statuses` is Optional.Present) {
      writer.name("statuses")
      // The statuses go out as a JSON array whose elements are written by
      // FreelanceBriefStatus_ResponseAdapter; nullable() lets a Present(null) list be written as
      // null.
      FreelanceBriefStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$statuses`)
    }
  }
}
