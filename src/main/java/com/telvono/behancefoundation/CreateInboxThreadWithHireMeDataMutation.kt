/*
 * Describes one GraphQL mutation that creates an inbox thread and returns only its id. The
 * constructor values become the operation variables: serializeVariables hands this whole instance
 * to the generated variables adapter, and adapter() parses the JSON response into Data. id(),
 * name() and document() return the companion constants. The type and hireMeData parameters default
 * to Optional.Absent, so a caller may leave them unset, while recipients, message and
 * consentToReview must always be supplied.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.adapter.CreateInboxThreadWithHireMeDataMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CreateInboxThreadWithHireMeDataMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.CreateInboxThreadWithHireMeDataMutationSelections
import com.telvono.behancefoundation.type.CreateInboxHireMeDataParams
import com.telvono.behancefoundation.type.InboxThreadMessageType
import com.apollographql.apollo3.api.obj

/**
 * recipients is typed Any here but is declared as the Recipients! type in the document, so its
 * JSON form depends on the variables adapter and the customScalarAdapters passed to it.
 */
data class CreateInboxThreadWithHireMeDataMutation(
  val recipients: Any,
  val message: String,
  val type: Optional<InboxThreadMessageType> = Optional.Absent,
  val hireMeData: Optional<CreateInboxHireMeDataParams> = Optional.Absent,
  val consentToReview: Boolean
) : Mutation<CreateInboxThreadWithHireMeDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateInboxThreadWithHireMeDataMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = CreateInboxThreadWithHireMeDataMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.telvono.behancefoundation.type.Mutation.type
  )
  .selections(CreateInboxThreadWithHireMeDataMutationSelections.root)
  .build()

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateInboxThreadWithHireMeData(${'$'}recipients: Recipients!, ${'$'}message: String!, ${'$'}type: InboxThreadMessageType, ${'$'}hireMeData: CreateInboxHireMeDataParams, ${'$'}consentToReview: Boolean!) { createInboxThread(recipients: ${'$'}recipients, message: ${'$'}message, type: ${'$'}type, hireMeData: ${'$'}hireMeData, consentToReview: ${'$'}consentToReview) { id } }"

    val OPERATION_ID: String =
        "bf034760f3c4fd8292ddec76bc40d9924d39608dc478e11d806c19ea23efb8c7"

    val OPERATION_NAME: String = "CreateInboxThreadWithHireMeData"
  }

  /**
   * createInboxThread is nullable, so a response whose field is null parses to Data(null) rather
   * than failing; callers must check it before reading the thread id.
   */
  data class Data(
    val createInboxThread: CreateInboxThread?
  ) : Mutation.Data

  data class CreateInboxThread(
    val id: String
  )
}
