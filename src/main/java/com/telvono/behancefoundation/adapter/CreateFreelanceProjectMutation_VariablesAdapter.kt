/*
 * Writes the two variables of CreateFreelanceProjectMutation as JSON and rejects any attempt to
 * read them. params is always written as one object through its input adapter, while threadId is
 * written only when it is Optional.Present.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.CreateFreelanceProjectMutation
import com.telvono.behancefoundation.type.adapter.CreateFreelanceProjectParams_InputAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.LongAdapter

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
    writer.name("params")
    // obj(false) writes params as an inline object without buffering; there is no nullable
    // wrapper, so params must be non-null.
    CreateFreelanceProjectParams_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.params)
    if (value.threadId is Optional.Present) {
      writer.name("threadId")
      // Optional.Present(null) writes "threadId": null, while Optional.Absent leaves the key out
      // entirely.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.threadId)
    }
  }
}
