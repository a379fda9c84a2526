package com.telvono.behancefoundation.adapter

import androidx.datastore.preferences.protobuf.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceProjectMutation
import com.telvono.behancefoundation.type.adapter.CreateFreelanceProjectParams_InputAdapter

object EditFreelanceProjectMutation_VariablesAdapter : Adapter<EditFreelanceProjectMutation> {
  // Variables are only written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceProjectMutation =
      throw a_2.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Both variables are required and always written, id before params, with no Optional checks.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceProjectMutation) {
    writer.v("id")
    Adapters.c.toJson(writer, customScalarAdapters, value.id)
    writer.v("params")
    Adapters.c(CreateFreelanceProjectParams_InputAdapter, false).toJson(writer, customScalarAdapters, value.params)
  }
}
