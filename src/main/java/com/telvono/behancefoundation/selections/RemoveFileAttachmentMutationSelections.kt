/*
 * Selection for a mutation that removes one file attachment by asset id and reads back a single
 * nullable string, with no sub-selection because the result is a scalar.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.GraphQLString

object RemoveFileAttachmentMutationSelections {
  /**
   * fileAssetId is taken from the operation variable of the same name.
   */
  val __removeFileAttachment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "removeFileAttachment",
          type = GraphQLString.type
        ).arguments(listOf(
          CompiledArgument.Builder("fileAssetId", CompiledVariable("fileAssetId")).build()
        ))
        .build()
      )
}
