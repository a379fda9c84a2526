/*
 * Declines a freelance payment through a GraphQL mutation that takes a required id and message and
 * reads back the payment's new status. The Kotlin property id feeds the $id variable, which the
 * document passes to the server argument paymentId. serializeVariables writes both variables
 * through the variables adapter, and adapter() parses the reply with the response adapter.
 * rootField uses the selection list named allSelections under the Mutation type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.DeclineFreelancePaymentMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.DeclineFreelancePaymentMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.DeclineFreelancePaymentMutationSelections
import com.telvono.behancefoundation.type.FreelancePaymentStatus

/**
 * Both properties are non-null to match the document's Int! and String!, so neither needs an
 * Optional wrapper.
 */
data class DeclineFreelancePaymentMutation(
  val id: Int,
  val message: String,
) : Mutation<DeclineFreelancePaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclineFreelancePaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = DeclineFreelancePaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type
  ).selections(DeclineFreelancePaymentMutationSelections.allSelections).build()

  data class Data(
    val declineFreelancePayment: DeclineFreelancePayment?,
  ) : Mutation.Data

  /**
   * status is a non-null FreelancePaymentStatus, while declineFreelancePayment in Data is
   * nullable.
   */
  data class DeclineFreelancePayment(
    val status: FreelancePaymentStatus,
  )

  companion object {
    const val OPERATION_ID: String = "82037a00819674b359d72b7432852ed3dc593384d49fb11af38e3256d485e517"

    const val OPERATION_DOCUMENT: String =
        "mutation DeclineFreelancePayment(\$id: Int!, \$message: String!) { declineFreelancePayment(paymentId: \$id, message: \$message) { status } }"

    const val OPERATION_NAME: String = "DeclineFreelancePayment"
  }
}
