/*
 * Declines a freelance project proposal through a GraphQL mutation with two required variables and
 * reads back the proposal's resulting status. The id and message properties become the $id and
 * $message variables, which the document passes on as the id and message arguments.
 * serializeVariables writes them through the variables adapter, and adapter() parses the reply
 * into Data following the allSelections list under the Mutation type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.DeclineFreelanceProjectProposalMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.DeclineFreelanceProjectProposalMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.DeclineFreelanceProjectProposalMutationSelections
import com.telvono.behancefoundation.type.FreelanceProjectStatus

/**
 * Both properties are non-null to match the document's Int! and String!, so every instance sends
 * both variables.
 */
data class DeclineFreelanceProjectProposalMutation(
  val id: Int,
  val message: String,
) : Mutation<DeclineFreelanceProjectProposalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclineFreelanceProjectProposalMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = DeclineFreelanceProjectProposalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type
  ).selections(DeclineFreelanceProjectProposalMutationSelections.allSelections).build()

  data class Data(
    val declineFreelanceProjectProposal: DeclineFreelanceProjectProposal?,
  ) : Mutation.Data

  /**
   * status is a non-null FreelanceProjectStatus, while declineFreelanceProjectProposal in Data is
   * nullable.
   */
  data class DeclineFreelanceProjectProposal(
    val status: FreelanceProjectStatus,
  )

  /**
   * These constants back id(), document() and name(). The document text names the operation with
   * the same string as OPERATION_NAME.
   */
  companion object {
    const val OPERATION_ID: String = "0bb7dd430682aadd1aa3aaa711595b39ba883384917adc6d2fd73a5af82b7cd8"

    const val OPERATION_DOCUMENT: String =
        "mutation DeclineFreelanceProjectProposal(\$id: Int!, \$message: String!) { declineFreelanceProjectProposal(id: \$id, message: \$message) { status } }"

    const val OPERATION_NAME: String = "DeclineFreelanceProjectProposal"
  }
}
