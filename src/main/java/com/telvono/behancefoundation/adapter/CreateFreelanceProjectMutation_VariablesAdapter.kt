package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.telvono.behancefoundation.type.adapter.CreateFreelanceProjectParams_InputAdapter

/**
 * Writes the variables for createFreelanceProject. Reading them back always throws.
 */
object CreateFreelanceProjectMutation_VariablesAdapter : Adapter<CreateFreelanceProjectMutation>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFreelanceProjectMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFreelanceProjectMutation,
  ) {
    // params is always written. threadId is written only when its Optional is Present, otherwise
    // the key is left out.
    writer.v("params")
    Adapters.obj(CreateFreelanceProjectParams_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.params)
    if (value.threadId is Optional.Present) {
      writer.v("threadId")
      Adapters.d(Adapters.b(Adapters.c)).toJson(writer, customScalarAdapters, value.threadId)
    }
  }
}
