/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type
 * MutationSaveForYouFeedContentSeenSavedEntities, built once.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSaveForYouFeedContentSeenSavedEntities {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSaveForYouFeedContentSeenSavedEntities").build()
  }
}
