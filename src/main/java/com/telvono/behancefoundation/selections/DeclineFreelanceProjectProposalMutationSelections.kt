/*
 * Builds the declineFreelanceProjectProposal mutation's selection tree, which returns only the
 * project's required status after the decline.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.FreelanceProjectStatus

public object DeclineFreelanceProjectProposalMutationSelections {
  val statusSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "status",
        type = FreelanceProjectStatus.type.notNull()
      ).build()
  )

  /**
   * id and message each read the operation variable of the same name. The root field is nullable,
   * so the status selection applies only when a project comes back.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "declineFreelanceProjectProposal",
      type = FreelanceProject.type
    ).arguments(listOf(
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("message", CompiledVariable("message")).build()
    )).selections(statusSelections).build().let { listOf(it) }
}
