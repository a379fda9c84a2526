/*
 * Defines the GraphQL mutation that removes a saved job by numeric id and reports the outcome
 * through one isRemoved flag. Apollo takes the id, text and name from the companion constants and
 * writes id through serializeVariables. It decodes the reply through adapter() into Data.
 * rootField() exposes the removeSavedJob selection under a root named data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.RemoveSavedJobMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.RemoveSavedJobMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.RemoveSavedJobMutationSelections

/**
 * The Long id is bound to the document's $id variable, which is declared Int!.
 */
public data class RemoveSavedJobMutation(
  public val id: Long,
) : Mutation<RemoveSavedJobMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveSavedJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter is wrapped as an object adapter with buffering off.
   */
  public override fun adapter(): ObjectAdapter<Data> = RemoveSavedJobMutation_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type, 
  ).selections(RemoveSavedJobMutationSelections.removeSavedJob).build()

  /**
   * Callers check two levels. A null removeSavedJob means no result object came back, while a
   * present one carries a definite Boolean, so removeSavedJob?.isRemoved == true holds only when
   * both are set.
   */
  public data class Data(
    public val removeSavedJob: RemoveSavedJob?,
  ) : Mutation.Data

  /**
   * isRemoved is non-null, so a returned object always states true or false.
   */
  public data class RemoveSavedJob(
    public val isRemoved: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "efb86a568568c21a42d5c2c20e5e3dd459ec417143fbbaf914f5a8a9a0f56ca6"

    public const val OPERATION_DOCUMENT: String =
        "mutation RemoveSavedJob(${'$'}id: Int!) { removeSavedJob(id: ${'$'}id) { isRemoved } }"

    public const val OPERATION_NAME: String = "RemoveSavedJob"
  }
}
