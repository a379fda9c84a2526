/*
 * Builds the declineFreelancePayment mutation's selection tree, which asks back only for the
 * payment's required status.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.FreelancePaymentStatus

public object DeclineFreelancePaymentMutationSelections {
  val statusSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "status",
        type = FreelancePaymentStatus.type.notNull()
      ).build()
  )

  /**
   * The paymentId argument reads the operation variable named id, not one named paymentId, so that
   * variable must keep the name id for the binding to resolve. message maps through its own name.
   */
  val allSelections: List<CompiledSelection> = CompiledField.Builder(
      name = "declineFreelancePayment",
      type = FreelancePayment.type
    ).arguments(listOf(
        CompiledArgument.Builder("message", CompiledVariable("message")).build(),
        CompiledArgument.Builder("paymentId", CompiledVariable("id")).build()
    )).selections(statusSelections).build().let { listOf(it) }
}
