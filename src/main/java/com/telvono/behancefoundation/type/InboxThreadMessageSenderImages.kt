/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThreadMessageSenderImages.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadMessageSenderImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadMessageSenderImages").build()
  }
}
