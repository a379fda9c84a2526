/*
 * Writes the two variables of EditFreelanceProjectMutation, the numeric id and the params input
 * object, and refuses to read them back.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.EditFreelanceProjectMutation
import com.telvono.behancefoundation.type.adapter.CreateFreelanceProjectParams_InputAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object EditFreelanceProjectMutation_VariablesAdapter : Adapter<EditFreelanceProjectMutation> {
  // Variables are only written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditFreelanceProjectMutation =
      throw IllegalStateException("Input type used in output position")

  /**
   * Both variables are required and always written. The writer must already be inside an open JSON
   * object. params is nested as its own object via obj, and its fields are written by
   * CreateFreelanceProjectParams_InputAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditFreelanceProjectMutation) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("params")
    CreateFreelanceProjectParams_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.params)
  }
}
