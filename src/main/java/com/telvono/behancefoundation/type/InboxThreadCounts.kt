/*
 * Builds the ObjectType descriptor for InboxThreadCounts once and exposes it as type.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadCounts {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadCounts").build()
  }
}
