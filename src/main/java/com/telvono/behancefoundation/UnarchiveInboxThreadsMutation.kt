/*
 * Defines a GraphQL mutation that unarchives inbox threads given their ids. The threadIDs property
 * is serialized as the single operation variable by the variables adapter. The response is parsed
 * into Data, whose one field is a nullable list of strings.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UnarchiveInboxThreadsMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.UnarchiveInboxThreadsMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.UnarchiveInboxThreadsMutationSelections

/**
 * As a data class, two mutations with equal threadIDs lists compare equal. The list is non-null,
 * matching the required [String!]! variable type.
 */
data class UnarchiveInboxThreadsMutation(
  val threadIDs: List<String>
) : Mutation<UnarchiveInboxThreadsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes threadIDs into the JSON variables object through the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnarchiveInboxThreadsMutation_VariablesAdapter.writeVariables(
    writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnarchiveInboxThreadsMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type
  ).selections(UnarchiveInboxThreadsMutationSelections.root).build()

  data class Data(
    val unarchiveInboxThreads: List<String>?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "3e6996bfdd717a93d3d332cfe5c73dedb2eaf975889dcd5c6d59447e989806b9"

    const val OPERATION_NAME: String = "UnarchiveInboxThreads"

    /**
     * The operation variable is $threadIDs, but it is passed to the threadIds argument, so the two
     * spellings differ. The backslash escapes Kotlin string templating for the dollar sign.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UnarchiveInboxThreads(\$threadIDs: [String!]!) { unarchiveInboxThreads(threadIds: \$threadIDs) }"
  }
}
