/*
 * Defines the GraphQL mutation that starts a multipart source-file upload and returns the values
 * needed to carry it out. A caller builds an instance from the file name, content type, byte
 * length and prefix. serializeVariables passes this instance to the generated variables adapter,
 * and adapter() turns the response into Data holding a SourceFileInitializeMultiPartUpload. The
 * companion constants hold the document text, its fixed id and its name, which id(), document()
 * and name() return.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.CreateInitializeMultiPartUploadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateInitializeMultiPartUploadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateInitializeMultiPartUploadMutationSelections
import com.telvono.behancefoundation.type.FileUploadPrefix
import com.apollographql.apollo3.api.obj

/**
 * fileName is sent as the path argument of sourceFileInitializeMultiPartUpload, not as an argument
 * named fileName. contentLength is a Long in Kotlin, while the document declares that variable as
 * Int!.
 */
data class CreateInitializeMultiPartUploadMutation(
  val fileName: String,
  val contentType: String,
  val contentLength: Long,
  val filePrefix: FileUploadPrefix
) : Mutation<CreateInitializeMultiPartUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInitializeMultiPartUploadMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =
      CreateInitializeMultiPartUploadMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.telvono.behancefoundation.type.Mutation.type
  )
  .selections(CreateInitializeMultiPartUploadMutationSelections.root)
  .build()

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateInitializeMultiPartUpload(${'$'}fileName: String!, ${'$'}contentType: String!, ${'$'}contentLength: Int!, ${'$'}filePrefix: FileUploadPrefix!) { sourceFileInitializeMultiPartUpload(path: ${'$'}fileName, contentType: ${'$'}contentType, contentLength: ${'$'}contentLength, filePrefix: ${'$'}filePrefix) { accessKey secretKey sessionToken uploadId assetARN multipartHref minimumPartSize maximumParts region fileName } }"

    val OPERATION_ID: String =
        "0b4f062d53a93687d9afd7f3216bdbd509809e7fdeadd9fb3d30435e1a1c0e51"

    val OPERATION_NAME: String = "CreateInitializeMultiPartUpload"
  }

  data class Data(
    val sourceFileInitializeMultiPartUpload: SourceFileInitializeMultiPartUpload?
  ) : Mutation.Data

  /**
   * All ten fields are non-nullable Kotlin types. Only the whole object can be absent, through the
   * nullable field in Data, so one check on that field covers every value here.
   */
  data class SourceFileInitializeMultiPartUpload(
    val accessKey: String,
    val secretKey: String,
    val sessionToken: String,
    val uploadId: String,
    val assetARN: String,
    val multipartHref: String,
    val minimumPartSize: Long,
    val maximumParts: Long,
    val region: String,
    val fileName: String
  )
}
