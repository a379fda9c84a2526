/*
 * Defines the GraphQL mutation that asks the server for a direct upload URL for one file. The file
 * name and prefix become the two required variables through the generated variables adapter. The
 * response adapter parses the reply into Data, whose only value is the uploadUrl string. id(),
 * document() and name() return the companion constants.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.CreateUploadUrlMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateUploadUrlMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateUploadUrlMutationSelections
import com.telvono.behancefoundation.type.FileUploadPrefix
import com.apollographql.apollo3.api.obj

data class CreateUploadUrlMutation(
  val fileName: String,
  val filePrefix: FileUploadPrefix
) : Mutation<CreateUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUploadUrlMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the generated response adapter as an ObjectAdapter without first buffering
   * the JSON object, so fields are read in the order they arrive.
   */
  override fun adapter(): ObjectAdapter<Data> =
      CreateUploadUrlMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.telvono.behancefoundation.type.Mutation.type
  )
  .selections(CreateUploadUrlMutationSelections.root)
  .build()

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateUploadUrl(${'$'}fileName: String!, ${'$'}filePrefix: FileUploadPrefix!) { sourceFileRequestDirectUploadUrl(fileName: ${'$'}fileName, filePrefix: ${'$'}filePrefix) { uploadUrl } }"

    val OPERATION_ID: String =
        "308fd1583c989d00cfef174d2dd0f1a7805c722989584e32fa9901f13c379cda"

    val OPERATION_NAME: String = "CreateUploadUrl"
  }

  /**
   * The selected field is nullable, so a null reply yields Data(null), and callers must check it
   * before reading uploadUrl.
   */
  data class Data(
    val sourceFileRequestDirectUploadUrl: SourceFileRequestDirectUploadUrl?
  ) : Mutation.Data

  data class SourceFileRequestDirectUploadUrl(
    val uploadUrl: String
  )
}
