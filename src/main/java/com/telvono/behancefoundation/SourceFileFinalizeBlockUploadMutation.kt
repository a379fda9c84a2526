/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime. The instance holds the finalize
 * input, and serializeVariables writes it into the request. The response adapter parses the reply
 * into the nested Data class. id, document and name return the companion constants, so the text
 * that is sent and the shape that is parsed both follow OPERATION_DOCUMENT.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SourceFileFinalizeBlockUploadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SourceFileFinalizeBlockUploadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SourceFileFinalizeBlockUploadMutationSelections
import com.telvono.behancefoundation.type.FinalizeBlockUploadParams

data class SourceFileFinalizeBlockUploadMutation(
  val finalizeBlockUploadParams: FinalizeBlockUploadParams,
) : Mutation<SourceFileFinalizeBlockUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the JSON reply into Data, using the object adapter built with buffering turned off.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SourceFileFinalizeBlockUploadMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        com.telvono.behancefoundation.type.Mutation.type
    )
    .selections(SourceFileFinalizeBlockUploadMutationSelections.finalizeBlockUploadSelections)
    .build()
  }

  /**
   * Passes this instance to the variables adapter, which reads finalizeBlockUploadParams from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SourceFileFinalizeBlockUploadMutation_VariablesAdapter.writeVariables(writer,
        customScalarAdapters, this)
  }

  /**
   * The field is nullable, so a null result still parses into Data. Inside a present result,
   * monitorHref is non-null.
   */
  data class Data(
    val sourceFileFinalizeBlockUpload: SourceFileFinalizeBlockUpload?,
  ) : Mutation.Data

  data class SourceFileFinalizeBlockUpload(
    val monitorHref: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d28fe170b2286bd94bdd8d7d028c3940edd6053139be15a4d098eef814340564"

    /**
     * The backslashes keep the dollar signs as literal GraphQL variable syntax instead of Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation SourceFileFinalizeBlockUpload(\$finalizeBlockUploadParams: FinalizeBlockUploadParams!) { sourceFileFinalizeBlockUpload(finalizeBlockUploadParams: \$finalizeBlockUploadParams) { monitorHref } }"

    const val OPERATION_NAME: String = "SourceFileFinalizeBlockUpload"
  }
}
