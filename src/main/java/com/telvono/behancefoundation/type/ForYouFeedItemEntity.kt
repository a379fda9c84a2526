/*
 * Exposes the ObjectType descriptor for the schema type ForYouFeedItemEntity in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ForYouFeedItemEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ForYouFeedItemEntity").build()
  }
}
