package com.telvono.behancefoundation.adapter

import androidx.datastore.preferences.protobuf.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerFreelanceBriefsQuery
import com.telvono.behancefoundation.type.adapter.FreelanceBriefStatus_ResponseAdapter

object ViewerFreelanceBriefsQuery_VariablesAdapter : Adapter<ViewerFreelanceBriefsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerFreelanceBriefsQuery {
    // Reading always ends in a throw, so this type can only be written out as query variables,
    // never parsed back.
    throw a_2.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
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
    // Each variable is emitted only when Optional.Present, so an absent one leaves no key at all.
    // Keys go out in the order first, after, statuses, not the order the values are read above.
    if (`$first` is Optional.Present) {
      writer.v("first")
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer, customScalarAdapters, `$first`)
    }
    if (`$after` is Optional.Present) {
      writer.v("after")
      Adapters.d(Adapters.f).toJson(writer, customScalarAdapters, `$after`)
    }
    if (`$statuses` is Optional.Present) {
      writer.v("statuses")
      Adapters.d(Adapters.a(Adapters.b(FreelanceBriefStatus_ResponseAdapter))).toJson(writer, customScalarAdapters, `$statuses`)
    }
  }
}
