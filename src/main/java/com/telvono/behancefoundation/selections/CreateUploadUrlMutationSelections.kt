/*
 * Describes the mutation that asks for a direct upload url for one source file, given its fileName
 * and filePrefix, and selects only that url.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.MutationSourceFileRequestDirectUploadUrl

object CreateUploadUrlMutationSelections {
  /**
   * uploadUrl is required whenever sourceFileRequestDirectUploadUrl itself is present, but the
   * enclosing field may be null.
   */
  private val __sourceFileRequestDirectUploadUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "uploadUrl",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * The variable fileName feeds an argument also called fileName here, whereas the initialize
   * mutation feeds it to its path argument.
   */
  val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sourceFileRequestDirectUploadUrl",
          type = MutationSourceFileRequestDirectUploadUrl.type
        ).arguments(listOf(
          CompiledArgument.Builder("fileName", CompiledVariable("fileName")).build(),
          CompiledArgument.Builder("filePrefix", CompiledVariable("filePrefix")).build()
        ))
        .selections(__sourceFileRequestDirectUploadUrl)
        .build()
      )
}
