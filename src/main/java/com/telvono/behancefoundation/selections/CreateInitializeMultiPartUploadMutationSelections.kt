/*
 * Describes the mutation that starts a multipart source-file upload. The caller gives a file name,
 * content type, content length and prefix. In return it gets credentials, an upload id, an
 * assetARN, a multipartHref, the part limits, a region and a file name. Several of the returned
 * field names are also argument names of the finalize mutation.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MutationSourceFileInitializeMultiPartUpload

object CreateInitializeMultiPartUploadMutationSelections {
  /**
   * All ten fields are non-null. minimumPartSize and maximumParts are the only Ints, and the rest
   * are strings; any of them is absent only when the whole mutation field comes back null.
   */
  private val __sourceFileInitializeMultiPartUpload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "accessKey",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "secretKey",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "sessionToken",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "uploadId",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "assetARN",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "multipartHref",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "minimumPartSize",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "maximumParts",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "region",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "fileName",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * The path argument is fed from the variable fileName, not from a variable called path, so the
   * operation must declare fileName. Renaming that variable means changing this line too.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sourceFileInitializeMultiPartUpload",
          type = MutationSourceFileInitializeMultiPartUpload.type
        ).arguments(listOf(
          CompiledArgument.Builder("path", CompiledVariable("fileName")).build(),
          CompiledArgument.Builder("contentType", CompiledVariable("contentType")).build(),
          CompiledArgument.Builder("contentLength", CompiledVariable("contentLength")).build(),
          CompiledArgument.Builder("filePrefix", CompiledVariable("filePrefix")).build()
        ))
        .selections(__sourceFileInitializeMultiPartUpload)
        .build()
      )
}
