/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MutationSaveForYouFeedContentSeen.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSaveForYouFeedContentSeen {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSaveForYouFeedContentSeen").build()
  }
}
