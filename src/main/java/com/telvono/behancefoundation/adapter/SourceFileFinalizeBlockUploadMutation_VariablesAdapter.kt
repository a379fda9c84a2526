/*
 * Serializes the variables of the finalize-block-upload mutation. Both toJson and writeVariables
 * write one finalizeBlockUploadParams entry through the input-type adapter, and reading is
 * rejected.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SourceFileFinalizeBlockUploadMutation
import com.telvono.behancefoundation.type.adapter.FinalizeBlockUploadParams_InputAdapter

object SourceFileFinalizeBlockUploadMutation_VariablesAdapter : Adapter<SourceFileFinalizeBlockUploadMutation> {
  // Variables are only ever written, never read back
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SourceFileFinalizeBlockUploadMutation {
    // Always throws IllegalStateException through error(), so this adapter must never be used to
    // parse JSON.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceFileFinalizeBlockUploadMutation
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SourceFileFinalizeBlockUploadMutation
  ) {
    writer.name("finalizeBlockUploadParams")
    FinalizeBlockUploadParams_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.finalizeBlockUploadParams)
  }
}
