/*
 * Describes, as an Apollo compiled selection tree, the one non-null string field
 * freelanceBriefAttachmentDownloadUrl that this query reads, with its assetId argument bound to an
 * operation variable.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString

object FreelanceBriefAttachmentDownloadUrlQuerySelections {
  /**
   * CompiledVariable holds only the variable name, so each execution supplies its own assetId
   * value.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "freelanceBriefAttachmentDownloadUrl",
          type = GraphQLString.type.notNull()
        ).arguments(listOf(
          CompiledArgument.Builder("assetId", CompiledVariable("assetId")).build()
        ))
        .build()
      )
}
