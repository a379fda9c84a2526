/*
 * Builds the createFreelanceProject mutation's selection tree, which asks back only for the new
 * project's id.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.GraphQLInt

public object CreateFreelanceProjectMutationSelections {
  val idSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * params and threadId each pass through the operation variable of the same name. The root field
   * is nullable, and its id, when present, is a required integer.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "createFreelanceProject",
      type = FreelanceProject.type
    ).arguments(listOf(
        CompiledArgument.Builder("params", CompiledVariable("params")).build(),
        CompiledArgument.Builder("threadId", CompiledVariable("threadId")).build()
    )).selections(idSelections).build().let { listOf(it) }
}
