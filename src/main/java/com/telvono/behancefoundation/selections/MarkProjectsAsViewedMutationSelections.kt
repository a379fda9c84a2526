/*
 * Holds the compiled selections for the saveForYouFeedContentSeen mutation, which takes an
 * entities argument from the operation's variables. It returns an object that lists savedEntities,
 * each with an entity type and a numeric id. Child lists build upward into
 * saveForYouFeedContentSeenField, the public root.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.MutationSaveForYouFeedContentSeen
import com.telvono.behancefoundation.type.MutationSaveForYouFeedContentSeenSavedEntities
import com.telvono.behancefoundation.type.Value

object MarkProjectsAsViewedMutationSelections {
  /**
   * Both fields are notNull, so each saved entity must report an entityType and an integer
   * entityId. The savedEntities list around them, and its items, may still be null.
   */
  private val __savedEntities: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "entityType",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "entityId",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  private val __saveForYouFeedContentSeen: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "savedEntities",
          type = MutationSaveForYouFeedContentSeenSavedEntities.type.list()
        )
        .selections(__savedEntities)
        .build()
      )

  /**
   * The root field's type has no notNull, so the selection allows a null mutation result, and then
   * no savedEntities are read.
   */
  val saveForYouFeedContentSeenField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "saveForYouFeedContentSeen",
          type = MutationSaveForYouFeedContentSeen.type
        ).arguments(listOf(
          CompiledArgument.Builder("entities", CompiledVariable("entities")).build()
        ))
        .selections(__saveForYouFeedContentSeen)
        .build()
      )
}
