/*
 * Describes the mutation that archives inbox threads by id. The variables adapter writes the
 * constructor's list as the $threadIDs variable, and the response adapter reads the result into
 * Data. The selection set names only a scalar list field, so there are no nested response classes.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ArchiveInboxThreadsMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ArchiveInboxThreadsMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ArchiveInboxThreadsMutationSelections

data class ArchiveInboxThreadsMutation(
  val threadIDs: List<String>,
) : Mutation<ArchiveInboxThreadsMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ArchiveInboxThreadsMutation_ResponseAdapter.Data.obj()

  override fun id(): String = "55d6d7ed4420ff8d0e79baf0b72200a27db8ce9906d559d7d10e98d42a00957d"

  override fun name(): String = "ArchiveInboxThreads"

  override fun document(): String =
      "mutation ArchiveInboxThreads(\$threadIDs: [String!]!) { archiveInboxThreads(threadIds: \$threadIDs) }"

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.telvono.behancefoundation.type.Mutation.type
  ).
    selections(ArchiveInboxThreadsMutationSelections.rootSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ArchiveInboxThreadsMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * archiveInboxThreads is nullable, so callers must handle a null list as well as an empty one.
   */
  data class Data(
    /**
     * Archive inbox threads
     */
    val archiveInboxThreads: List<String>?,
  ) : Mutation.Data

  companion object
}
