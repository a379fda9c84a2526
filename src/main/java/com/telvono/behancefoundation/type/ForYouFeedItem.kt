/*
 * Exposes the ObjectType descriptor for the schema type ForYouFeedItem.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ForYouFeedItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ForYouFeedItem").build()
  }
}
