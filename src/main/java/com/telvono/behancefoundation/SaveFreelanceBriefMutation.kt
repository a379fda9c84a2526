/*
 * Wraps the SaveFreelanceBrief GraphQL mutation for Apollo: the one id property is written as the
 * $id variable by the generated variables adapter, and the operation text and identifiers come
 * from the companion constants. The reply is parsed by the response adapter into Data, whose
 * saveFreelanceBrief field may be null. The result is polymorphic, so callers read __typename or
 * check which inline-fragment property is set to tell a saved brief from an error.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SaveFreelanceBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SaveFreelanceBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SaveFreelanceBriefMutationSelections

data class SaveFreelanceBriefMutation(
  val id: Long
) : Mutation<SaveFreelanceBriefMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SaveFreelanceBriefMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = SaveFreelanceBriefMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * Gives Apollo the field tree rooted at data, built from the generated selections for
   * saveFreelanceBrief, so it matches the fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type
  )
    .selections(SaveFreelanceBriefMutationSelections.saveFreelanceBrief)
    .build()

  data class Data(
    val saveFreelanceBrief: SaveFreelanceBrief?
  ) : Mutation.Data

  /**
   * Each as-property is filled only when __typename matches that fragment's type, so success
   * cannot be assumed from a non-null saveFreelanceBrief alone.
   */
  data class SaveFreelanceBrief(
    val __typename: String,
    val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    val asSaveFreelanceBriefError: AsSaveFreelanceBriefError?
  )

  data class AsFreelanceBriefPublicInfo(
    val __typename: String,
    val id: Long
  )

  data class AsSaveFreelanceBriefError(
    val __typename: String,
    val errorMessage: String
  )

  companion object {
    const val OPERATION_ID: String =
        "269b389ea43cb6cc619dd13d8e9a835b8d7fed0cecac2598fbfd530ada2a2275"

    const val OPERATION_NAME: String = "SaveFreelanceBrief"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text reads $id; the
     * schema's Int! variable is carried in the Long id property.
     */
    val OPERATION_DOCUMENT: String =
          "mutation SaveFreelanceBrief(${'$'}id: Int!) { saveFreelanceBrief(id: ${'$'}id) { __typename ... on FreelanceBriefPublicInfo { id } ... on SaveFreelanceBriefError { errorMessage } } }"
  }
}
