/*
 * Sends a GraphQL mutation that makes a freelance payment by payment id, with an optional payment
 * method, and models the reply. The Apollo client calls serializeVariables to write both
 * variables. It sends the operation text or its id, then parses the response through adapter()
 * into the nested Data classes. rootField describes the same selection tree from the response
 * root.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MakePaymentMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.MakePaymentMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.MakePaymentMutationSelections

/**
 * paymentMethodId defaults to Absent, so callers may leave it out, while Present(null) sends an
 * explicit null for the nullable String variable.
 */
data class MakePaymentMutation(val paymentId: Long, val paymentMethodId: Optional<String?> = Optional.Absent) :
  Mutation<MakePaymentMutation.Data> {
  override fun id(): String = ID

  override fun name(): String = "MakePayment"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MakePaymentMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The generated response adapter reads the response JSON into Data, with each field in the
   * document mapping onto the nested classes below.
   */
  override fun adapter(): ObjectAdapter<Data> = MakePaymentMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Mutation.type)
    return builder
      .selections(MakePaymentMutationSelections.__root)
      .build()
  }

  /**
   * A null makeFreelancePayment means the field came back null, so callers must check it before
   * reading the payment or its intent.
   */
  data class Data(val makeFreelancePayment: MakeFreelancePayment?) : Mutation.Data

  data class MakeFreelancePayment(
    val id: Long,
    val recipient: Recipient?,
    val paymentIntent: PaymentIntent?,
  )

  data class PaymentIntent(
    val clientSecret: String?,
    val status: String?,
    val url: String?,
    val nextAction: String?,
  )

  data class Recipient(val stripeAccount: StripeAccount?)

  data class StripeAccount(val id: String?)

  companion object {
    /**
     * This text must stay in step with the nested classes and the ID constant, because the
     * adapters and selections read exactly these fields.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation MakePayment(${'$'}paymentId: Int!, ${'$'}paymentMethodId: String) { makeFreelancePayment(paymentId: ${'$'}paymentId, paymentMethodId: ${'$'}paymentMethodId) { id recipient { stripeAccount { id } } paymentIntent { clientSecret status url nextAction } } }"

    const val ID: String = "de9a4995f94e8d12ad5bab397e804d9da56647cf62c1db49e2b8f69d41db4226"
  }
}
