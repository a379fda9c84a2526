/*
 * Describes one GraphQL mutation for the Apollo client. The constructor holds the variables, and
 * serializeVariables passes them to the generated variables adapter. adapter() parses the reply
 * into Data, and rootField supplies the selection tree rooted at "data". A request therefore
 * carries the document or its id together with the variables, and the response is read back
 * through the matching response adapter and selections.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateFreelanceProjectMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateFreelanceProjectMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateFreelanceProjectMutationSelections
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams

/**
 * threadId defaults to Optional.Absent, so a caller can leave the variable out entirely. That is
 * different from passing Optional.Present(null).
 */
data class CreateFreelanceProjectMutation(
  val params: CreateFreelanceProjectParams,
  val threadId: Optional<Long?> = com.apollographql.apollo3.api.Optional.Absent
) : Mutation<CreateFreelanceProjectMutation.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateFreelanceProjectMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data>  =
      CreateFreelanceProjectMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(CreateFreelanceProjectMutationSelections.allSelections).build()

  /**
   * createFreelanceProject is nullable, so callers must check it before reading the returned
   * project id.
   */
  data class Data(
    val createFreelanceProject: CreateFreelanceProject?
  ) : Mutation.Data

  data class CreateFreelanceProject(
    val id: Long
  )

  companion object {
    const val OPERATION_ID: String =
        "5e4a4d33eaf5772f92fe1708e34adcd194fd3b212cdb486507b2e10996cb302c"

    const val OPERATION_NAME: String = "CreateFreelanceProject"

    /**
     * ${'$'} produces a literal dollar sign inside a raw string, because raw strings have no
     * backslash escapes. The sent text therefore reads $params and $threadId.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation CreateFreelanceProject(${'$'}params: CreateFreelanceProjectParams!, ${'$'}threadId: Int) { createFreelanceProject(params: ${'$'}params, threadId: ${'$'}threadId) { id } }"""
  }
}
