/*
 * Describes the response of a mutation that finalizes a block upload: one root field, given the
 * finalizeBlockUploadParams variable, that returns only monitorHref. The leaf list precedes the
 * root list because object properties initialize in order.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FinalizeBlockUploadResponse
import com.telvono.behancefoundation.type.GraphQLString

object SourceFileFinalizeBlockUploadMutationSelections {
  @JvmField val monitorHrefSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monitorHref",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The response object may be null; monitorHref is non-null only inside a present response.
   */
  @JvmField val finalizeBlockUploadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sourceFileFinalizeBlockUpload",
      type = FinalizeBlockUploadResponse.type
    ).arguments(listOf(CompiledArgument.Builder("finalizeBlockUploadParams", CompiledVariable("finalizeBlockUploadParams")).build())).selections(monitorHrefSelections).build()
  )
}
