/*
 * Sends a GraphQL mutation that reports feed entities as seen and reads back the entities the
 * server saved. The variables adapter writes each ForYouFeedSeenEntity in the list as an input
 * object. The response adapter maps savedEntities into SavedEntity values carrying the entity type
 * enum and numeric id, and rootField mirrors that selection tree.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.MarkProjectsAsViewedMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.MarkProjectsAsViewedMutation_VariablesAdapter
import com.telvono.behancefoundation.selections.MarkProjectsAsViewedMutationSelections
import com.telvono.behancefoundation.type.ForYouFeedItemEntityType
import com.telvono.behancefoundation.type.ForYouFeedSeenEntity

/**
 * The list is sent as-is under $entities and must not hold nulls, since the document declares it
 * [ForYouFeedSeenEntity!]!.
 */
data class MarkProjectsAsViewedMutation(val entities: List<ForYouFeedSeenEntity>) :
  Mutation<MarkProjectsAsViewedMutation.Data> {
  override fun id(): String = ID

  override fun name(): String = "MarkProjectsAsViewed"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MarkProjectsAsViewedMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> =
    MarkProjectsAsViewedMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder =
      CompiledField.Builder("data", com.telvono.behancefoundation.type.Mutation.type)
    return builder
      .selections(MarkProjectsAsViewedMutationSelections.saveForYouFeedContentSeenField)
      .build()
  }

  /**
   * Both the wrapper and its savedEntities list are nullable, so callers check two levels before
   * reading any saved entity.
   */
  data class Data(val saveForYouFeedContentSeen: SaveForYouFeedContentSeen?) : Mutation.Data

  data class SaveForYouFeedContentSeen(val savedEntities: List<SavedEntity>?)

  data class SavedEntity(val entityType: ForYouFeedItemEntityType, val entityId: Long)

  companion object {
    /**
     * The operation name MarkProjectsAsViewed differs from the field it calls,
     * saveForYouFeedContentSeen, and name() returns the operation name.
     */
    const val OPERATION_DOCUMENT: String =
      "mutation MarkProjectsAsViewed(${'$'}entities: [ForYouFeedSeenEntity!]!) { saveForYouFeedContentSeen(entities: ${'$'}entities) { savedEntities { entityType entityId } } }"

    const val ID: String = "81a80785cdaa5ba8fbe0f428a6325254c8c2de708d3f0c511e7f33c5541c0e83"
  }
}
