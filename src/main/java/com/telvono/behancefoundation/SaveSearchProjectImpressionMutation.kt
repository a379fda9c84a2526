/*
 * Wraps the SaveSearchProjectImpression GraphQL mutation, which reports the project ids shown for
 * a search in a creative field, with boosted projects listed separately. The constructor
 * properties map one-to-one onto the five operation variables and are written by the generated
 * variables adapter. The reply is parsed into Data and returns the ids the server saved for each
 * list, so callers can compare them with what they sent.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SaveSearchProjectImpressionMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SaveSearchProjectImpressionMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.SaveSearchProjectImpressionMutationSelections

/**
 * tagId and query default to Optional.Absent, which is not the same as Optional.Present(null): the
 * variables adapter can leave an absent value out instead of sending an explicit null, and both
 * match the nullable Int and String variables. projectIds and boostedProjectIds are required,
 * though an empty list is still a valid [Int!]! value.
 */
data class SaveSearchProjectImpressionMutation(
  val creativeFieldId: Long,
  val tagId: Optional<Long?> = Optional.Absent,
  val projectIds: List<Long>,
  val boostedProjectIds: List<Long>,
  val query: Optional<String?> = Optional.Absent
) : Mutation<SaveSearchProjectImpressionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SaveSearchProjectImpressionMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): ObjectAdapter<Data> = SaveSearchProjectImpressionMutation_ResponseAdapter.Data.obj(
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telvono.behancefoundation.type.Mutation.type
  )
    .selections(SaveSearchProjectImpressionMutationSelections.saveSearchProjectImpression)
    .build()

  data class Data(
    val saveSearchProjectImpression: SaveSearchProjectImpression?
  ) : Mutation.Data

  /**
   * Both lists can be null, and the whole object is nullable in Data, so check
   * saveSearchProjectImpression before reading either list.
   */
  data class SaveSearchProjectImpression(
    val savedProjectIds: List<Long>?,
    val savedBoostedProjectIds: List<Long>?
  )

  companion object {
    const val OPERATION_ID: String =
        "07f437f8705a4f621cf0d5cec593705d70d80edc3d097969c24239a3475a62f3"

    const val OPERATION_NAME: String = "SaveSearchProjectImpression"

    /**
     * The Int! ids in the document are held as Long values in Kotlin, and each ${'$'} writes a
     * literal dollar sign before a variable name.
     */
    val OPERATION_DOCUMENT: String =
          "mutation SaveSearchProjectImpression(${'$'}creativeFieldId: Int!, ${'$'}tagId: Int, ${'$'}projectIds: [Int!]!, ${'$'}boostedProjectIds: [Int!]!, ${'$'}query: String) { saveSearchProjectImpression(creativeFieldId: ${'$'}creativeFieldId, tagId: ${'$'}tagId, projectIds: ${'$'}projectIds, boostedProjectIds: ${'$'}boostedProjectIds, query: ${'$'}query) { savedProjectIds savedBoostedProjectIds } }"
  }
}
