/*
 * Wraps the CreateInboxThread mutation, which creates an inbox thread for the given recipients
 * with a first message and an optional message type. Unlike the other operations here, it calls
 * writeVariables rather than toJson on its variables adapter. The response adapter then parses the
 * reply into Data carrying the new thread's id.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateInboxThreadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateInboxThreadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateInboxThreadMutationSelections
import com.telvono.behancefoundation.type.InboxThreadMessageType

data class CreateInboxThreadMutation(
  val recipients: Any,
  val message: String,
  val type: Optional<InboxThreadMessageType?> = com.apollographql.apollo3.api.Optional.Absent
) : Mutation<CreateInboxThreadMutation.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInboxThreadMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data>  = CreateInboxThreadMutation_ResponseAdapter.Data.obj()

  /**
   * Uses CreateInboxThreadMutationSelections.root. It must match the fields requested in
   * OPERATION_DOCUMENT, which are just createInboxThread { id }.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(CreateInboxThreadMutationSelections.root).build()

  data class Data(
    val createInboxThread: CreateInboxThread?
  ) : Mutation.Data

  data class CreateInboxThread(
    val id: String
  )

  companion object {
    /**
     * OPERATION_ID must stay paired with OPERATION_DOCUMENT. Editing the document text without
     * updating the id would leave the two describing different operations.
     */
    const val OPERATION_ID: String =
        "375d2b0d32328be1ff3208d33b39f52cb804f54254489c2ecf28de9b78bbd51e"

    const val OPERATION_NAME: String = "CreateInboxThread"

    const val OPERATION_DOCUMENT: String =
        """mutation CreateInboxThread(${'$'}recipients: Recipients!, ${'$'}message: String!, ${'$'}type: InboxThreadMessageType) { createInboxThread(recipients: ${'$'}recipients, message: ${'$'}message, type: ${'$'}type) { id } }"""
  }
}
