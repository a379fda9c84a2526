/*
 * Defines the GraphQL mutation that starts a block upload for the Apollo Kotlin runtime. The
 * instance holds the initialize input, and serializeVariables writes it into the request. The
 * response adapter parses the reply into nested data classes that mirror the selection in
 * OPERATION_DOCUMENT. id, document and name return the companion constants, so the sent text and
 * the parsed shape stay consistent.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SourceFileInitializeBlockUploadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SourceFileInitializeBlockUploadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SourceFileInitializeBlockUploadMutationSelections
import com.telvono.behancefoundation.type.InitializeBlockUploadParams

data class SourceFileInitializeBlockUploadMutation(
  val initializeBlockUploadParams: InitializeBlockUploadParams,
) : Mutation<SourceFileInitializeBlockUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the JSON reply into Data, using the object adapter built with buffering turned off.
   */
  override fun adapter(): ObjectAdapter<Data> =
      SourceFileInitializeBlockUploadMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        "data",
        com.telvono.behancefoundation.type.Mutation.type
    )
    .selections(SourceFileInitializeBlockUploadMutationSelections.initializeBlockUploadSelections)
    .build()
  }

  /**
   * Passes this instance to the variables adapter, which reads initializeBlockUploadParams from
   * it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SourceFileInitializeBlockUploadMutation_VariablesAdapter.writeVariables(writer,
        customScalarAdapters, this)
  }

  /**
   * The field is nullable, so a null result parses without failing, and callers must check it
   * before reading the upload details.
   */
  data class Data(
    val sourceFileInitializeBlockUpload: SourceFileInitializeBlockUpload?,
  ) : Mutation.Data

  /**
   * Holds the five fields selected in the document. contentLength and blockSize are Long, so sizes
   * above the Int range still fit. links may be null even when the other fields are present.
   */
  data class SourceFileInitializeBlockUpload(
    val path: String,
    val contentType: String,
    val contentLength: Long,
    val blockSize: Long,
    val links: Links?,
  )

  /**
   * transfer is a nullable list of nullable entries, so callers must check the list and then each
   * element before reading href.
   */
  data class Links(
    val finalize: Finalize?,
    val transfer: List<Transfer?>?,
  )

  data class Finalize(
    val href: String,
    val templated: Boolean,
  )

  data class Transfer(
    val href: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "3357b39c337ad7dceeddca087e0fc82f2010eb2118b48bee556acf50b4d06b9e"

    /**
     * The backslashes keep the dollar signs as GraphQL variable syntax instead of Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String = "mutation SourceFileInitializeBlockUpload(\$initializeBlockUploadParams: InitializeBlockUploadParams!) { sourceFileInitializeBlockUpload(initializeBlockUploadParams: \$initializeBlockUploadParams) { path contentType contentLength blockSize links { finalize { href templated } transfer { href } } } }"

    const val OPERATION_NAME: String = "SourceFileInitializeBlockUpload"
  }
}
