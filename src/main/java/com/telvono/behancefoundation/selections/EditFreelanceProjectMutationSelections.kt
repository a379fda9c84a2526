/*
 * Builds the editFreelanceProject mutation's selection tree, which asks back only for the edited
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

public object EditFreelanceProjectMutationSelections {
  val idSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * id and params each read the operation variable of the same name. params is passed whole as a
   * single variable rather than built field by field, and the wrapped single field forms
   * allSelections.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "editFreelanceProject",
      type = FreelanceProject.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("params", CompiledVariable("params")).build()
    )).selections(idSelections).build().let { listOf(it) }
}
