/*
 * Describes a GraphQL mutation that asks for the final freelance payment of one project, keyed by
 * a string projectId, and reads back the payment's id and status. Apollo calls serializeVariables
 * to write projectId, sends document() under name(), and parses the reply with adapter() into
 * Data. Data holds a nullable RequestFinalFreelancePayment whose id and status are both non-null
 * once it is present. Equality and hashing of the operation depend only on projectId.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.RequestFinalFreelancePaymentMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.RequestFinalFreelancePaymentMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.RequestFinalFreelancePaymentMutationSelections
import com.telvono.behancefoundation.type.FreelancePaymentStatus

/**
 * Requests the final freelance payment for a project.
 */
class RequestFinalFreelancePaymentMutation(
        val projectId: String,
) : Mutation<RequestFinalFreelancePaymentMutation.Data> {
  /**
   * obj(false) wraps the Data response adapter without buffering, so fields are consumed in stream
   * order.
   */
  override fun adapter(): ObjectAdapter<Data> = RequestFinalFreelancePaymentMutation_ResponseAdapter.Data.obj(false)

  /**
   * The CompiledField mirrors the braces in OPERATION_DOCUMENT: a "data" root of the Mutation type
   * holding the requestFinalFreelancePayment selection.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type,
  ).selections(RequestFinalFreelancePaymentMutationSelections.requestFinalFreelancePayment).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this, so projectId is read straight from the property when the variables are written.
    RequestFinalFreelancePaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Fixed for every instance, independent of projectId.
   */
  override fun id(): String = "87d4d4cdfc9ab3da08b7d72661834f2196d0994ff46cb4e1c489e1e867513865"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is RequestFinalFreelancePaymentMutation) return false

    if (projectId != other.projectId) return false

    return true
  }

  override fun hashCode(): Int {
    // With one field the hash is just projectId's; for example "p1" gives 112 * 31 + 49 = 3521.
    var result = projectId.hashCode()

    return result
  }

  override fun toString(): String {
    return "RequestFinalFreelancePaymentMutation(projectId=$projectId)"
  }

  /**
   * status is the FreelancePaymentStatus enum, so its equality and hash come from the enum
   * constant itself.
   */
  class RequestFinalFreelancePayment(
          val id: Long,
          val status: FreelancePaymentStatus,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is RequestFinalFreelancePayment) return false

      if (id != other.id) return false

      if (status != other.status) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()

      // Uses the same 31-multiplier combination as the outer class, so two payments with equal id
      // and status hash alike.
      result = 31 * result + status.hashCode()

      return result
    }

    override fun toString(): String {
      return "RequestFinalFreelancePayment(id=$id, status=$status)"
    }
  }

  /**
   * A null requestFinalFreelancePayment means the field came back null, and callers must check it
   * before reading id or status.
   */
  class Data(
          val requestFinalFreelancePayment: RequestFinalFreelancePayment?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (requestFinalFreelancePayment != other.requestFinalFreelancePayment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = requestFinalFreelancePayment?.hashCode() ?: 0

      return result
    }

    override fun toString(): String {
      return "Data(requestFinalFreelancePayment=$requestFinalFreelancePayment)"
    }
  }

  companion object {
    /**
     * projectId is declared as ID! in the query, while the Kotlin property is a plain non-null
     * String.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RequestFinalFreelancePayment(${'$'}projectId: ID!) { requestFinalFreelancePayment(projectId: ${'$'}projectId) { id status } }"

    const val OPERATION_NAME: String = "RequestFinalFreelancePayment"
  }
}
