/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThreadSubscription.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadSubscription {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadSubscription").build()
  }
}
