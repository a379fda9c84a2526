/*
 * Sends a message to one or more recipients by running the createInboxThread GraphQL mutation, and
 * reads back the id of the thread it creates. The Apollo runtime asks the operation for its id,
 * document text and name. It calls serializeVariables to write recipients, message and the
 * optional inquiry params as JSON variables. It then decodes the response through adapter() into
 * Data, and rootField ties that decoding to the selection set built for the Mutation root type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SendServiceInquiryMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SendServiceInquiryMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SendServiceInquiryMutationSelections
import com.telvono.behancefoundation.type.FreelanceServiceInquiryParams

/**
 * Here message is required, while freelanceServiceInquiry defaults to Optional.Absent, so the
 * variable is left out of the request unless a caller wraps a value in Optional.Present;
 * recipients is typed Any, so how it is written is left to the variables adapter.
 */
data class SendServiceInquiryMutation(
  val recipients: Any,
  val message: String,
  val freelanceServiceInquiry: Optional<FreelanceServiceInquiryParams> = Optional.Absent,
) : Mutation<SendServiceInquiryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendServiceInquiryMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The false argument picks the unbuffered object adapter, which reads fields in stream order
   * without buffering the object first.
   */
  override fun adapter(): ObjectAdapter<Data> = SendServiceInquiryMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telvono.behancefoundation.type.Mutation.type).selections(SendServiceInquiryMutationSelections.dataSelections).build()

  /**
   * createInboxThread is nullable, so a null field in the response yields Data with no thread
   * rather than a parse failure.
   */
  data class Data(
    val createInboxThread: CreateInboxThread?,
  ) : Mutation.Data

  data class CreateInboxThread(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e1a3a5a7a54f3bf04e35c97fff68955077dbdb2316115db614d7d32c55d7d501"

    const val OPERATION_NAME: String = "SendServiceInquiry"

    /**
     * Here ${'$'} inserts a literal dollar sign so Kotlin does not treat $recipients and the other
     * variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SendServiceInquiry(${'$'}recipients: Recipients!, ${'$'}message: String!, ${'$'}freelanceServiceInquiry: FreelanceServiceInquiryParams) { createInboxThread(recipients: ${'$'}recipients, message: ${'$'}message, freelanceServiceInquiry: ${'$'}freelanceServiceInquiry) { id } }"
  }
}
