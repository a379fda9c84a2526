/*
 * Sends a GraphQL mutation that marks a list of inbox threads as read and reads back the ids of
 * the threads it returns. Variables go out through the variables adapter, and the reply comes back
 * through the response adapter into Data. rootField describes the same single-field selection from
 * the response root.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MarkInboxThreadsAsReadMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.MarkInboxThreadsAsReadMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.MarkInboxThreadsAsReadMutationSelections

/**
 * threadIDs is sent as the non-null list variable $threadIDs, which the document passes to the
 * field under the argument name threadIds.
 */
data class MarkInboxThreadsAsReadMutation(val threadIDs: List<String>) :
  Mutation<MarkInboxThreadsAsReadMutation.Data> {
  override fun id(): String = ID

  override fun name(): String = "MarkInboxThreadsAsRead"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkInboxThreadsAsReadMutation_VariablesAdapter.writeVariables(
      writer,
      customScalarAdapters,
      this
    )
  }

  override fun adapter(): ObjectAdapter<Data> =
    MarkInboxThreadsAsReadMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder =
      CompiledField.Builder("data", com.telvono.behancefoundation.type.Mutation.type)
    return builder
      .selections(MarkInboxThreadsAsReadMutationSelections.markInboxThreadsAsReadField)
      .build()
  }

  /**
   * A null list means the field came back null, while an empty list means no thread ids were
   * returned.
   */
  data class Data(val markInboxThreadsAsRead: List<MarkInboxThreadsAsRead>?) : Mutation.Data

  data class MarkInboxThreadsAsRead(val id: String)

  companion object {
    const val OPERATION_DOCUMENT: String =
      "mutation MarkInboxThreadsAsRead(${'$'}threadIDs: [String!]!) { markInboxThreadsAsRead(threadIds: ${'$'}threadIDs) { id } }"

    const val ID: String = "8e4317eafb7ad97fc7e27b367d14dee6e98836fa533b01bc0198efdbf47b2e87"
  }
}
