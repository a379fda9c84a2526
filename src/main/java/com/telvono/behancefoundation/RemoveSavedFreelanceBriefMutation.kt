/*
 * Defines the GraphQL mutation that removes a saved freelance brief by numeric id, whose result is
 * polymorphic: either the brief's public info or an error. Apollo takes the id, text and name from
 * the companion constants and writes id through serializeVariables. It decodes the reply through
 * adapter() into Data, whose nested classes follow the document's __typename and two inline
 * fragments. The selections object supplies the children of the root field that rootField()
 * builds.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.RemoveSavedFreelanceBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.RemoveSavedFreelanceBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.RemoveSavedFreelanceBriefMutationSelections

/**
 * The Kotlin id is a Long, while the document declares the matching variable as Int!, and the
 * variables adapter writes it.
 */
public data class RemoveSavedFreelanceBriefMutation(
  public val id: Long,
) : Mutation<RemoveSavedFreelanceBriefMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter reads id from this instance to fill $id.
    RemoveSavedFreelanceBriefMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the response adapter as an unbuffered object adapter.
   */
  public override fun adapter(): ObjectAdapter<Data> = RemoveSavedFreelanceBriefMutation_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.type, 
  ).selections(RemoveSavedFreelanceBriefMutationSelections.removeSavedFreelanceBrief).build()

  public data class Data(
    public val removeSavedFreelanceBrief: RemoveSavedFreelanceBrief?,
  ) : Mutation.Data

  /**
   * __typename names the concrete type the server returned. The document asks for id only on
   * FreelanceBriefPublicInfo and for errorMessage only on RemoveSavedFreelanceBriefError, which is
   * why each as-field is nullable. Under those type conditions, a reply whose __typename is
   * RemoveSavedFreelanceBriefError matches only the error fragment.
   */
  public data class RemoveSavedFreelanceBrief(
    public val __typename: String,
    public val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    public val asRemoveSavedFreelanceBriefError: AsRemoveSavedFreelanceBriefError?,
  )

  /**
   * This is set when the reply matched the FreelanceBriefPublicInfo fragment, and it carries that
   * brief's non-null id.
   */
  public data class AsFreelanceBriefPublicInfo(
    public val __typename: String,
    public val id: Long,
  )

  /**
   * errorMessage is non-null here, so a matched error reply always carries message text.
   */
  public data class AsRemoveSavedFreelanceBriefError(
    public val __typename: String,
    public val errorMessage: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e00b75abcc777cf7819a3858629d0f348a999393867c0f3a7838bbc35ce9a140"

    public const val OPERATION_DOCUMENT: String =
        "mutation RemoveSavedFreelanceBrief(${'$'}id: Int!) { removeSavedFreelanceBrief(id: ${'$'}id) { __typename ... on FreelanceBriefPublicInfo { id } ... on RemoveSavedFreelanceBriefError { errorMessage } } }"

    public const val OPERATION_NAME: String = "RemoveSavedFreelanceBrief"
  }
}
