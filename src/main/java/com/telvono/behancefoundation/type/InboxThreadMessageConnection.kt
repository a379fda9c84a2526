/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThreadMessageConnection.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadMessageConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadMessageConnection").build()
  }
}
