/*
 * Builds the ObjectType descriptor for InboxThreadsConnection once and exposes it as type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadsConnection").build()
  }
}
