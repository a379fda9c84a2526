/*
 * Builds the GraphQL mutation that opens an inbox thread with a recipient, sending a message and
 * an invite to a freelance brief. Apollo writes recipientId, briefId and message through the
 * variables adapter, sends the document, and parses the reply through adapter() into Data. Only
 * the new thread's id is read back.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.InviteToBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.InviteToBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.InviteToBriefMutationSelections

data class InviteToBriefMutation(
  val recipientId: Any,
  val briefId: Long,
  val message: String
) : Mutation<InviteToBriefMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InviteToBriefMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = InviteToBriefMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Mutation.type)
    // The root field's selections are built from the createInboxThread selection set.
    return builder
            .selections(InviteToBriefMutationSelections.createInboxThreadSelections)
            .build()
  }

  data class Data(
    val createInboxThread: CreateInboxThread?
  ) : Mutation.Data

  data class CreateInboxThread(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "1c46320d40b8b601d025381b38511968e74a63fef88cc419e3dddc2f3ef879e3"

    /**
     * $message goes straight to createInboxThread, while $briefId is nested inside the
     * freelanceBriefInvite input object.
     */
    val OPERATION_DOCUMENT: String =
        "mutation InviteToBrief(${'$'}recipientId: Recipients!, ${'$'}briefId: Int!, ${'$'}message: String!) { createInboxThread(recipients: ${'$'}recipientId, message: ${'$'}message, freelanceBriefInvite: { briefId: ${'$'}briefId } ) { id } }"

    const val OPERATION_NAME: String = "InviteToBrief"
  }
}
