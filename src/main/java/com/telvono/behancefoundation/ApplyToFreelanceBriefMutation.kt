/*
 * Defines a GraphQL mutation that applies to a freelance brief by id, with an optional proposal
 * and message. It reads back either the brief's application details or an error message. The
 * object holds the variables and passes itself to the variables adapter on serialization.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ApplyToFreelanceBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ApplyToFreelanceBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ApplyToFreelanceBriefMutationSelections
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams

/**
 * id and shouldIncludeCommissionedProject are required because the document declares them Int! and
 * Boolean!. proposal and message default to Optional.Absent, so leaving them out differs from
 * sending null.
 */
public data class ApplyToFreelanceBriefMutation(
  public val id: Long,
  public val proposal: Optional<CreateFreelanceProjectParams?> = Optional.Absent,
  public val message: Optional<String?> = Optional.Absent,
  public val shouldIncludeCommissionedProject: Boolean,
) : Mutation<ApplyToFreelanceBriefMutation.Data> {
  @Override
  public override fun id(): String = OPERATION_ID

  @Override
  public override fun name(): String = OPERATION_NAME

  @Override
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", 
      type = com.telvono.behancefoundation.type.Mutation.type
    ).selections(ApplyToFreelanceBriefMutationSelections.applyToFreelanceBriefSelections).build()

  @Override
  public override fun adapter(): ObjectAdapter<Data> = ApplyToFreelanceBriefMutation_ResponseAdapter.Data.obj(
      false)

  @Override
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    ApplyToFreelanceBriefMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Override
  public override fun document(): String = OPERATION_DOCUMENT

  public data class Data(
    public val applyToFreelanceBrief: ApplyToFreelanceBrief?,
  ) : Mutation.Data

  /**
   * The result can be one of several types. __typename names the concrete type, and each as-field
   * mirrors one inline fragment in the document, so only the field matching that type is expected
   * to be filled.
   */
  public data class ApplyToFreelanceBrief(
    public val __typename: String,
    public val asFreelanceBriefPublicInfo: AsFreelanceBriefPublicInfo?,
    public val asApplyToFreelanceBriefError: AsApplyToFreelanceBriefError?,
  )

  public data class AsFreelanceBriefPublicInfo(
    public val __typename: String,
    public val id: Long,
    public val appliedOnDate: Long?,
    public val isCommissionedProject: Boolean?,
    public val inboxThread: InboxThread?,
  )

  public data class InboxThread(
    public val id: String,
  )

  public data class AsApplyToFreelanceBriefError(
    public val __typename: String,
    public val errorMessage: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "35ede6b4c03a07e348a729d4959c4e3255d7e94891fdacbbb2da2dc995ce71fd"

    public val OPERATION_DOCUMENT: String =
        "mutation ApplyToFreelanceBrief(${'$'}id: Int!, ${'$'}proposal: CreateFreelanceProjectParams, ${'$'}message: String, ${'$'}shouldIncludeCommissionedProject: Boolean!) { applyToFreelanceBrief(briefId: ${'$'}id, proposal: ${'$'}proposal, message: ${'$'}message) { __typename ... on FreelanceBriefPublicInfo { id appliedOnDate isCommissionedProject @include(if: ${'$'}shouldIncludeCommissionedProject) inboxThread { id } } ... on ApplyToFreelanceBriefError { errorMessage } } }"

    public const val OPERATION_NAME: String = "ApplyToFreelanceBrief"
  }
}
