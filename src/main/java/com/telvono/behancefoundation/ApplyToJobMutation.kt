/*
 * Describes the apply-to-job GraphQL mutation for Apollo. The constructor holds the job id and an
 * optional message, and document() carries the operation text. serializeVariables passes this
 * instance to the variables adapter. adapter() reads a response into Data, whose applyToJob result
 * branches on __typename into either a job form or an error form.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ApplyToJobMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.ApplyToJobMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.ApplyToJobMutationSelections

data class ApplyToJobMutation(
  val id: Long,
  val message: Optional<String> = Optional.Absent,
) : Mutation<ApplyToJobMutation.Data> {
  override fun adapter(): ObjectAdapter<Data> = ApplyToJobMutation_ResponseAdapter.Data.obj()

  override fun id(): String = "cd77e50da52663d7ff6440bb71aeed1c13ad79ecb474a9d392b86a2afe8abacd"

  override fun name(): String = "applyToJob"

  override fun document(): String =
      "mutation applyToJob(\$id: Int!, \$message: String) { applyToJob(id: \$id, message: \$message) { __typename ... on JobItem { hasApplied appliedOn } ... on ApplyToJobError { errorMessage } } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.telvono.behancefoundation.type.Mutation.type
  ).
    selections(ApplyToJobMutationSelections.applyToJobSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ApplyToJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Only the fragment that matches __typename is expected to be filled. A JobItem result gives
   * asJobItem with hasApplied, and an ApplyToJobError result gives asApplyToJobError with its
   * message.
   */
  data class ApplyToJob(
    val __typename: String,
    val asJobItem: AsJobItem?,
    val asApplyToJobError: AsApplyToJobError?,
  )

  data class AsJobItem(
    val __typename: String,
    val hasApplied: Boolean,
    val appliedOn: Long?,
  )

  data class AsApplyToJobError(
    val __typename: String,
    val errorMessage: String?,
  )

  data class Data(
    val applyToJob: ApplyToJob?,
  ) : Mutation.Data

  companion object
}
