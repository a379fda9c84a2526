/*
 * Declares the Apollo GraphQL mutation that edits a freelance brief. The constructor properties
 * are the operation's variables. serializeVariables passes the whole instance to the generated
 * variables adapter, which writes them as JSON. adapter() reads the reply into Data. The reply's
 * editFreelanceBrief field can resolve to two types, so it carries its __typename plus one
 * nullable view per type: brief fields for a FreelanceBrief, or an error message for an
 * EditFreelanceBriefError.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.EditFreelanceBriefMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.EditFreelanceBriefMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.EditFreelanceBriefMutationSelections
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.behancefoundation.type.FreelanceBriefStatus

/**
 * Properties defaulting to Optional.Absent are left out of the variables unless set.
 * Optional.Present(null) sends an explicit null, which the document permits because budgetMax,
 * company, companyUrl and fileAttachments are declared nullable there.
 */
data class EditFreelanceBriefMutation(
  val briefId: Long,
  val title: Any,
  val description: Any,
  val budgetMin: Long,
  val budgetMax: Optional<Long?> = Optional.Absent,
  val company: Optional<String?> = Optional.Absent,
  val companyUrl: Optional<String?> = Optional.Absent,
  val categories: List<Long>,
  val fileAttachments: Optional<List<CreateInboxFileAttachmentParams>?> = Optional.Absent,
  val timeline: AvailabilityTimelineOption,
  val allowApplications: Boolean,
) : Mutation<EditFreelanceBriefMutation.Data> {
  override fun id(): String = "a02b402b738d072f2c9cb767c5eafd987948c6f95ceb8a92df43d5030887bc81"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This instance is the variables source, so a new constructor property reaches the request
    // only if the variables adapter writes it.
    EditFreelanceBriefMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = EditFreelanceBriefMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(EditFreelanceBriefMutationSelections.allSelections).build()

  data class Data(
    val editFreelanceBrief: EditFreelanceBrief?,
  ) : Mutation.Data

  /**
   * __typename tells which inline fragment of the document matched. asFreelanceBrief holds the id,
   * description and status requested on FreelanceBrief. asEditFreelanceBriefError holds the
   * errorMessage requested on EditFreelanceBriefError.
   */
  data class EditFreelanceBrief(
    val __typename: String,
    val asFreelanceBrief: AsFreelanceBrief?,
    val asEditFreelanceBriefError: AsEditFreelanceBriefError?,
  )

  data class AsFreelanceBrief(
    val __typename: String,
    val id: Long,
    val description: String,
    val status: FreelanceBriefStatus,
  )

  data class AsEditFreelanceBriefError(
    val __typename: String,
    val errorMessage: String,
  )

  companion object {
    const val OPERATION_NAME: String = "EditFreelanceBrief"

    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not read $briefId as string
     * interpolation. All variables except briefId are regrouped into one params input object for
     * editFreelanceBrief.
     */
    val OPERATION_DOCUMENT: String =
        "mutation EditFreelanceBrief(${'$'}briefId: Int!, ${'$'}title: briefTitle!, ${'$'}description: briefDescription!, ${'$'}budgetMin: Int!, ${'$'}budgetMax: Int, ${'$'}company: String, ${'$'}companyUrl: String, ${'$'}categories: [Int!]!, ${'$'}fileAttachments: [CreateInboxFileAttachmentParams!], ${'$'}timeline: AvailabilityTimelineOption!, ${'$'}allowApplications: Boolean!) { editFreelanceBrief(id: ${'$'}briefId, params: { title: ${'$'}title description: ${'$'}description budgetMin: ${'$'}budgetMin budgetMax: ${'$'}budgetMax company: ${'$'}company companyUrl: ${'$'}companyUrl categories: ${'$'}categories fileAttachments: ${'$'}fileAttachments timeline: ${'$'}timeline allowApplications: ${'$'}allowApplications } ) { __typename ... on FreelanceBrief { id description status } ... on EditFreelanceBriefError { errorMessage } } }"
  }
}
