/*
 * Describes the mutation that finishes a multipart source-file upload. It sends ten arguments,
 * each read from the operation variable of the same name, and selects three required strings. The
 * arguments accessKey, secretKey, sessionToken, assetARN and uploadId share their names with
 * fields selected by CreateInitializeMultiPartUploadMutationSelections.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MutationSourceFileFinalizeMultiPartUpload

object CreateFinalizeMultiPartUploadMutationSelections {
  /**
   * All three fields are non-null strings, but the mutation field that holds them may be null, and
   * then none of them is present.
   */
  private val __sourceFileFinalizeMultiPartUpload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "assetId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "monitorHref",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "rendition",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * Every argument here reads a variable of its own name, including path. The initialize mutation
   * differs: its path argument reads the variable fileName, so the two operations declare
   * different variables for that argument.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sourceFileFinalizeMultiPartUpload",
          type = MutationSourceFileFinalizeMultiPartUpload.type
        ).arguments(listOf(
          CompiledArgument.Builder("path", CompiledVariable("path")).build(),
          CompiledArgument.Builder("contentType", CompiledVariable("contentType")).build(),
          CompiledArgument.Builder("contentLength", CompiledVariable("contentLength")).build(),
          CompiledArgument.Builder("contentMd5", CompiledVariable("contentMd5")).build(),
          CompiledArgument.Builder("accessKey", CompiledVariable("accessKey")).build(),
          CompiledArgument.Builder("secretKey", CompiledVariable("secretKey")).build(),
          CompiledArgument.Builder("sessionToken", CompiledVariable("sessionToken")).build(),
          CompiledArgument.Builder("assetARN", CompiledVariable("assetARN")).build(),
          CompiledArgument.Builder("uploadId", CompiledVariable("uploadId")).build(),
          CompiledArgument.Builder("segments", CompiledVariable("segments")).build()
        ))
        .selections(__sourceFileFinalizeMultiPartUpload)
        .build()
      )
}
