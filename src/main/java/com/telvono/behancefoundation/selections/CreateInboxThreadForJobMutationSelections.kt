/*
 * Builds the createInboxThread mutation's selection tree, which asks only for the created thread's
 * id. Here that id is typed as a required string.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxThread

public object CreateInboxThreadForJobMutationSelections {
  val idSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Each of the three arguments reads the operation variable of the same name. The single root
   * field is wrapped in a list, as the type of allSelections requires.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "createInboxThread",
      type = InboxThread.type
    ).arguments(listOf(
        CompiledArgument.Builder("freelanceBriefQuestion", CompiledVariable("freelanceBriefQuestion")).build(),
        CompiledArgument.Builder("message", CompiledVariable("message")).build(),
        CompiledArgument.Builder("recipients", CompiledVariable("recipients")).build()
    )).selections(idSelections).build().let { listOf(it) }
}
