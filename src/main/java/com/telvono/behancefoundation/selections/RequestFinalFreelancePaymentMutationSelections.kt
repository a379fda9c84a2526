/*
 * Describes the requestFinalFreelancePayment mutation for Apollo: the root field takes the
 * projectId variable and reads back the payment's id and status, both declared non-null.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.GraphQLInt

object RequestFinalFreelancePaymentMutationSelections {
    /**
     * Both fields share one list because both sit directly on the FreelancePayment result. status
     * is typed by FreelancePaymentStatus rather than by a GraphQL scalar wrapper.
     */
    val __idAndStatus = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
        name = "status",
        type = CompiledNotNullType(FreelancePaymentStatus.type)
      ).build()
    )

    /**
     * The argument is named projectId, not id, and the root field may return null because its type
     * is left nullable.
     */
    val requestFinalFreelancePayment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "requestFinalFreelancePayment",
        type = FreelancePayment.type
      ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "projectId",
            value = CompiledVariable("projectId")
          ).build()
        )
      ).selections(__idAndStatus).build()
    )
  }
