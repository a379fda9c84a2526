/*
 * Serializes the variables of the initialize-block-upload mutation by writing one
 * initializeBlockUploadParams entry through its input-type adapter. Parsing variables back is
 * rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation
import com.telvono.behancefoundation.type.adapter.InitializeBlockUploadParams_InputAdapter

object SourceFileInitializeBlockUploadMutation_VariablesAdapter :
    Adapter<SourceFileInitializeBlockUploadMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourceFileInitializeBlockUploadMutation {
    // Throws IllegalStateException every time it is called, so JSON is never parsed into this
    // mutation.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceFileInitializeBlockUploadMutation
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceFileInitializeBlockUploadMutation
  ) {
    writer.name("initializeBlockUploadParams")
    InitializeBlockUploadParams_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.initializeBlockUploadParams)
  }
}
