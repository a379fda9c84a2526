/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * InboxThreadMessageSender.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadMessageSender {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadMessageSender").build()
  }
}
