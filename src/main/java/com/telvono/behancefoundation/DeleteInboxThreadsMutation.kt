/*
 * Deletes inbox threads by id in one GraphQL mutation. The threadIDs property becomes the
 * $threadIDs variable, a required list of non-null strings, which the document passes to the
 * server argument threadIds. serializeVariables writes the variable through the variables adapter,
 * and adapter() reads the reply into Data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.DeleteInboxThreadsMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.DeleteInboxThreadsMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.DeleteInboxThreadsMutationSelections

/**
 * The document's [String!]! type forbids only a null list or null elements. An empty list is still
 * a valid value.
 */
data class DeleteInboxThreadsMutation(
  val threadIDs: List<String>,
) : Mutation<DeleteInboxThreadsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteInboxThreadsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = DeleteInboxThreadsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type
  ).selections(DeleteInboxThreadsMutationSelections.__root).build()

  /**
   * The result field has no sub-selection, so the reply is a bare list of nullable strings, and
   * the list itself may be null.
   */
  data class Data(
    val deleteInboxThreads: List<String?>?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "2bba0d3351cbddd6c30e2ea05c20624a916b23f4308c65b5f5b0dc90fcf42015"

    const val OPERATION_DOCUMENT: String =
        "mutation DeleteInboxThreads(\$threadIDs: [String!]!) { deleteInboxThreads(threadIds: \$threadIDs) }"

    const val OPERATION_NAME: String = "DeleteInboxThreads"
  }
}
