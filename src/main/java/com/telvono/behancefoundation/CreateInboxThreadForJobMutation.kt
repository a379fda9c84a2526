/*
 * Wraps the CreateInboxThreadForJob mutation, which opens an inbox thread with a first message
 * and, optionally, a freelance brief question. The variables go out through the variables adapter.
 * The reply, read by the response adapter, holds only the new thread's id. It targets the same
 * server field, createInboxThread, as CreateInboxThreadMutation, so the two Data classes have the
 * same shape but remain distinct, non-interchangeable types.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CreateInboxThreadForJobMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateInboxThreadForJobMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateInboxThreadForJobMutationSelections
import com.telvono.behancefoundation.type.FreelanceBriefQuestionParams

/**
 * recipients is typed Any, although the document declares it Recipients!. What it must contain
 * depends on how the adapters write it.
 */
data class CreateInboxThreadForJobMutation(
  val recipients: Any,
  val message: String,
  val freelanceBriefQuestion: Optional<FreelanceBriefQuestionParams?> = com.apollographql.apollo3.api.Optional.Absent
) : Mutation<CreateInboxThreadForJobMutation.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInboxThreadForJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): ObjectAdapter<Data>  = CreateInboxThreadForJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Mutation.Companion.type
  ).selections(CreateInboxThreadForJobMutationSelections.allSelections).build()

  /**
   * createInboxThread is nullable, so a caller needs a null check before reading the thread id.
   */
  data class Data(
    val createInboxThread: CreateInboxThread?
  ) : Mutation.Data

  data class CreateInboxThread(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "32e5ce4979e56d68d15c6fdeb4475b1ac46ffed5ae4051824793c9333554ee7f"

    const val OPERATION_NAME: String = "CreateInboxThreadForJob"

    /**
     * The document selects only id. Adding a field means changing this string, the selections and
     * the response adapter together.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation CreateInboxThreadForJob(${'$'}recipients: Recipients!, ${'$'}message: String!, ${'$'}freelanceBriefQuestion: FreelanceBriefQuestionParams) { createInboxThread(recipients: ${'$'}recipients, message: ${'$'}message, freelanceBriefQuestion: ${'$'}freelanceBriefQuestion) { id } }"""
  }
}
