/*
 * Exposes the ObjectType descriptor for the schema type ForYouFeedItemConnection in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ForYouFeedItemConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ForYouFeedItemConnection").build()
  }
}
