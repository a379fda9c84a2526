/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NetworkFeedItem.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class NetworkFeedItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NetworkFeedItem").build()
  }
}
