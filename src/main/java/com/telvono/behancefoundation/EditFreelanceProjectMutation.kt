/*
 * Declares the Apollo GraphQL mutation that edits a freelance project, identified by id. All new
 * values travel in one CreateFreelanceProjectParams input object. The reply is read into Data,
 * whose editFreelanceProject is nullable and carries only the edited project's id.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.EditFreelanceProjectMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.EditFreelanceProjectMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.EditFreelanceProjectMutationSelections
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams

/**
 * Unlike the brief mutation, this one takes no optional variables: both values are required,
 * matching the non-null Int! and CreateFreelanceProjectParams! declared in the document.
 */
data class EditFreelanceProjectMutation(
  val id: Long,
  val params: CreateFreelanceProjectParams,
) : Mutation<EditFreelanceProjectMutation.Data> {
  override fun id(): String = "c909cff0773d98573dfe8baeaf06a8146582f664704ac5081cf335ea5daf782b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    EditFreelanceProjectMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the reply into Data using the generated response adapter.
   */
  override fun adapter(): ObjectAdapter<Data> = EditFreelanceProjectMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(EditFreelanceProjectMutationSelections.allSelections).build()

  data class Data(
    val editFreelanceProject: EditFreelanceProject?,
  ) : Mutation.Data

  data class EditFreelanceProject(
    val id: Long,
  )

  companion object {
    const val OPERATION_NAME: String = "EditFreelanceProject"

    /**
     * The selection asks only for id, so any other field callers need from the edited project must
     * be added here and to EditFreelanceProject together.
     */
    val OPERATION_DOCUMENT: String =
        "mutation EditFreelanceProject(${'$'}id: Int!, ${'$'}params: CreateFreelanceProjectParams!) { editFreelanceProject(id: ${'$'}id, params: ${'$'}params) { id } }"
  }
}
