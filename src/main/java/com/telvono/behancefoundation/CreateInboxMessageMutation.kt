/*
 * Wraps the CreateInboxMessage mutation, which posts a message to an existing thread. Both message
 * and threadId are required, so neither is wrapped in Optional. Both values go through the
 * variables adapter, and the response adapter turns the reply into Data holding the new message's
 * id.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateInboxMessageMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateInboxMessageMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateInboxMessageMutationSelections

data class CreateInboxMessageMutation(
  val message: String,
  val threadId: String
) : Mutation<CreateInboxMessageMutation.Data> {
  /**
   * Returns a fixed hash constant that Apollo can send in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInboxMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data>  = CreateInboxMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" with the schema's Mutation type. Apollo walks this tree
   * when it normalizes the response into its cache.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(CreateInboxMessageMutationSelections.root).build()

  data class Data(
    val createInboxMessage: CreateInboxMessage?
  ) : Mutation.Data

  /**
   * This id is a String, whereas CreateFreelanceProject carries a Long id.
   */
  data class CreateInboxMessage(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b14638e8ccf4feaa9113cf3adfb4e018757320e51e75a31f22729496e45e7f53"

    const val OPERATION_NAME: String = "CreateInboxMessage"

    const val OPERATION_DOCUMENT: String =
        """mutation CreateInboxMessage(${'$'}message: String!, ${'$'}threadId: String!) { createInboxMessage(message: ${'$'}message, threadId: ${'$'}threadId) { id } }"""
  }
}
