/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThreadMessage.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadMessage").build()
  }
}
