/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThread.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThread {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThread").build()
  }
}
