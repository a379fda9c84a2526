/*
 * Wraps the SaveJob GraphQL mutation for Apollo in the same shape as the freelance-brief mutation:
 * the id property becomes the $id variable, the companion constants supply the operation text and
 * identifiers, and the response adapter fills Data. The saved result is a JobItem or a
 * SaveJobError, and callers tell them apart by __typename or by which inline-fragment property is
 * non-null.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SaveJobMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SaveJobMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SaveJobMutationSelections

data class SaveJobMutation(
  val id: Long
) : Mutation<SaveJobMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SaveJobMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = SaveJobMutation_ResponseAdapter.Data.obj(false)

  /**
   * Supplies the saveJob selections under the root data field, which have to stay in step with the
   * fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type
  )
    .selections(SaveJobMutationSelections.saveJob)
    .build()

  data class Data(
    val saveJob: SaveJob?
  ) : Mutation.Data

  /**
   * asJobItem is set only for a JobItem reply and asSaveJobError only for a SaveJobError reply, so
   * check both before treating the save as done.
   */
  data class SaveJob(
    val __typename: String,
    val asJobItem: AsJobItem?,
    val asSaveJobError: AsSaveJobError?
  )

  data class AsJobItem(
    val __typename: String,
    val id: Long
  )

  /**
   * Here errorMessage is nullable, unlike in the freelance-brief error type, so callers need
   * fallback text.
   */
  data class AsSaveJobError(
    val __typename: String,
    val errorMessage: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f38ca58ea0ff1fa6173efa978b458c3e0afdf63896feaae7f53a6098f4ebf7a5"

    const val OPERATION_NAME: String = "SaveJob"

    val OPERATION_DOCUMENT: String =
          "mutation SaveJob(${'$'}id: Int!) { saveJob(id: ${'$'}id) { __typename ... on JobItem { id } ... on SaveJobError { errorMessage } } }"
  }
}
